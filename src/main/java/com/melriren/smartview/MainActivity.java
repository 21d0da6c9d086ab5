/*
 * Home screen of the app. On the first run it sends the user to IntroductionActivity. Otherwise,
 * card and toolbar listeners lead, sometimes through an interstitial ad, to the screen chosen by
 * selectedMode. onCreate also starts a consent-information request on the consent executor and
 * loads the interstitial ad. showConsentForm assembles and loads the consent web form. A back
 * press shows a rating dialog until the user chooses to rate, and dismissAndExit and rateAndExit
 * are that dialog's two ways out.
 */
package com.melriren.smartview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import handlers.RateUsClickListener;

import java.util.Objects;

import app.listeners.ConsentFormPresenter;
import app.listeners.DismissDialogClickListener;
import app.listeners.MainActionClickListener;
import app.listeners.MainActivityConsentHolder;
import app.listeners.MainCastSettingsClickListener;
import app.listeners.RatingChangedListener;
import app.listeners.SetModeOneClickListener;
import app.listeners.SetModeThreeClickListener;
import app.listeners.SetModeTwoClickListener;
import app.listeners.SetModeZeroClickListener;

import consent.ConsentRequestParameters;
import consentinternal.ActivityHolderProvider;
import consentinternal.ConsentComponent;
import consentinternal.ConsentError;
import consentinternal.ConsentFormData;
import consentinternal.ConsentFormLoadCallback;
import consentinternal.ConsentFormLoader;
import consentinternal.ConsentFormTask;
import consentinternal.ConsentFormWebView;
import consentinternal.ConsentFormWebViewClient;
import consentinternal.ConsentFormWebViewFactory;
import consentinternal.ConsentFormWebViewSource;
import consentinternal.ConsentInfoRequest;
import consentinternal.ConsentInformation;
import consentinternal.ConsentModule;
import consentinternal.ConsentPlatform;
import consentinternal.ConsentRequester;
import consentinternal.LoadingConsentForm;
import consentinternal.LoadingConsentFormFactory;
import consentinternal.MainThread;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ConsentInformation consentInfo;
    public SharedPreferences prefs;
    /**
     * Persisted under "count" in MyPrefs; maybeShowInterstitial raises it until it reaches 20.
     */
    public int launchCount;
    public static final int INITIAL_MODE = 0;
    /**
     * Read by openSelectedScreen: 0 opens cast, 1 images, 2 videos and 3 the introduction; any
     * other value opens nothing.
     */
    public int selectedMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this);
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true, so a missing key counts as a first run.
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);

        if (isFirstRun) {
            startActivity(new Intent(this, IntroductionActivity.class));
            finish();
        }
        // The flag is cleared on every launch after the check, so the automatic redirect to the
        // introduction happens on only one launch.
        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                .putBoolean("isFirstRun", false).apply();

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // 0 when nothing has been stored yet.
        launchCount = prefs.getInt("count", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

        AppCompatImageView castIconView = findViewById(R.id.cast_icon_toolbar);
        AppCompatImageView shareIconView = findViewById(R.id.share_icon_toolbar);

        CardView castCard = findViewById(R.id.cast_card);
        CardView helpCard = findViewById(R.id.help_card);
        CardView imagesCard = findViewById(R.id.card_images);
        CardView videosCard = findViewById(R.id.card_videos);

        castCard.setOnClickListener(new SetModeZeroClickListener(this));
        imagesCard.setOnClickListener(new SetModeOneClickListener(this));
        videosCard.setOnClickListener(new SetModeTwoClickListener(this));
        helpCard.setOnClickListener(new SetModeThreeClickListener(this));

        castIconView.setOnClickListener(new MainCastSettingsClickListener(this));
        shareIconView.setOnClickListener(new MainActionClickListener(this));


        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
        consentInfo = ConsentPlatform.of(this).getConsentInformation();
        MainActivityConsentHolder consentListener = new MainActivityConsentHolder(this);
        ConsentRequester consentInfoHelper = consentInfo.requester;
        // The info request runs on the requester's executor rather than the calling thread, and
        // MainActivityConsentHolder is passed in as its listener.
        consentInfoHelper.executor.execute(
                new ConsentInfoRequest(consentInfoHelper, this, params, consentListener));

        // Loads asynchronously. interstitialAd stays null until onAdLoaded and is set back to null
        // on failure; with no ad, maybeShowInterstitial opens the chosen screen directly.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        MainActivity.this.interstitialAd = ad;
                        // Inside the anonymous listener, this is the listener, so the activity is
                        // passed as MainActivity.this.
                        ad.setFullScreenContentCallback(new AdDismissCallback(MainActivity.this));
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        MainActivity.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Builds the consent form's object graph by hand. A delegate factory breaks the cycle between
     * the web view source, which needs the form, and the form factory, which needs the web view
     * factory. The form HTML is then loaded into the web view and a delayed task is scheduled.
     * With no form data, error code 3 is reported and nothing is shown.
     */
    public final void showConsentForm() {
        ConsentFormPresenter callback = new ConsentFormPresenter(this);
        ConsentFormLoader formLoader = ConsentPlatform.of(this).getFormLoader();
        Objects.requireNonNull(formLoader);
        // The form can only be built on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormData formData = formLoader.formData.get();
        if (formData == null) {
            new ConsentError(3, "No available form can be built.").report();
        } else {
            ConsentComponent component = formLoader.component.get();
            Objects.requireNonNull(component);
            ConsentModule module = component.module;
            // DoubleCheck memoizes the holder provider, so the web view source, the web view
            // factory and the form factory all share one instance.
            Provider singleProvider = DoubleCheck.provider(new ActivityHolderProvider(module.application));
            // This provider hands back the same formData object on every get.
            Provider formDataInstance = InstanceFactory.create(formData);
            // Created empty and given to the web view source before the form provider exists; it
            // must receive its delegate before any get call.
            DelegateFactory formDelegate = new DelegateFactory<>();
            ConsentFormWebViewSource webViewSource = new ConsentFormWebViewSource(module.application, singleProvider,
                    module.store, module.information, formDelegate, module.mainHandler);
            ConsentFormWebViewFactory webViewFactory = new ConsentFormWebViewFactory(singleProvider, webViewSource);
            Provider formProvider = DoubleCheck.provider(new LoadingConsentFormFactory(module.application,
                    module.executor, singleProvider, module.mainHandler, formDataInstance, webViewFactory));
            // The delegate takes its provider only once; a second call throws.
            DelegateFactory.setDelegate(formDelegate, formProvider);
            // formProvider is memoized by DoubleCheck, so this is the single form instance the
            // rest of the graph sees.
            LoadingConsentForm form = (LoadingConsentForm) formDelegate.get();
            ConsentFormWebView webView = form.webViewFactory.get();
            form.webView = webView;
            // Color 0 is fully transparent ARGB, so what lies behind the web view shows through.
            webView.setBackgroundColor(0);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ConsentFormWebViewClient(webView));
            // The callback is stored before the HTML is loaded, so it is already in place when
            // loading begins.
            form.loadCallback.set(new ConsentFormLoadCallback(callback));
            WebView formWebView = form.webView;
            ConsentFormData data = form.formData;
            // The HTML is loaded from a string, with baseUrl used to resolve relative references;
            // the null argument sets no history URL.
            formWebView.loadDataWithBaseURL(data.baseUrl, data.html, "text/html", "UTF-8", null);
            // Posts ConsentFormTask(form, 6), the form's timeout, to the main handler after
            // 10000 ms, which is 10 seconds.
            MainThread.handler.postDelayed(new ConsentFormTask(form, 6), 10000L);
        }
    }

    /**
     * Counts calls up to 20 and saves the count in MyPrefs. From the 20th call on, a loaded ad is
     * shown instead of the screen opening directly. Example: a stored 19 becomes 20 and is saved,
     * so a loaded ad shows now; after that the counter stays at 20 and every later call shows a
     * loaded ad. If no ad is loaded, openSelectedScreen runs.
     */
    public final void maybeShowInterstitial() {
        // Capping at 20 stops further preference writes once the threshold is reached.
        if (launchCount < 20) {
            launchCount = launchCount + 1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("count", launchCount);
            editor.apply();
        }

        if (interstitialAd != null && launchCount >= 20) interstitialAd.show(this);
        else openSelectedScreen();
    }

    public final void openSelectedScreen() {
        // Modes 1 and 2 both open BrowsingActivity and differ only in the isImage extra.
        if (selectedMode == 0) startActivity(new Intent(MainActivity.this, CastActivity.class));

        else if (selectedMode == 1)
            startActivity(new Intent(MainActivity.this, BrowsingActivity.class).putExtra("isImage", true));

        else if (selectedMode == 2)
            startActivity(new Intent(MainActivity.this, BrowsingActivity.class).putExtra("isImage", false));

        else if (selectedMode == 3) {
            startActivity(new Intent(MainActivity.this, IntroductionActivity.class));
            // Only mode 3 finishes this activity when it opens its screen.
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The lint suppression is needed because resource IDs are not compile-time constants in
        // every build setup, such as library modules.
        switch (item.getItemId()) {

            case R.id.menu_share:
                shareApp();
                return true;

            case R.id.menu_feedback:
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "...");
                // resolveActivity returns null when no app can handle the intent; the tap is then
                // ignored but still reported as handled.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            case R.id.menu_help:
                // Unlike mode 3, the help menu opens the introduction without finishing this
                // screen.
                intent = new Intent(this, IntroductionActivity.class);
                startActivity(intent);

                return true;
            case R.id.menu_privacy_policy:
                String url = "https://sites.google.com/view/example-privacy-policy/home";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                }
                return true;

            case R.id.menu_rate_us:
                openPlayStore();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Shares plain text whose store link ends with id= followed by this app's package name. Any
     * exception while building or starting the chooser is printed and swallowed.
     */
    public final void shareApp() {
        try {
            final String appLink = "\nCheck this amazing app on google play store " +
                    "and cast your smart phone to tv and enjoy " +
                    "watching movies and play games on big tv screen\n\nhttps://play.google.com/store/apps/details?id=";

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Screen Mirroring App");
            String shareMessage = appLink + this.getApplication().getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The "userRate" flag in the "Dialog" preferences decides what back does. Once rateAndExit has
     * set it, back behaves normally; until then each back press shows the rating dialog instead.
     */
    @Override
    public final void onBackPressed() {

        SharedPreferences sharedPreferences = getSharedPreferences("Dialog", MODE_PRIVATE);

        if (sharedPreferences.getBoolean("userRate", false)) super.onBackPressed();

        else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rateus_dialog);

            AppCompatButton rateUsButton = (AppCompatButton) dialog.findViewById(R.id.rate_us_button);
            AppCompatButton rateUsLater = (AppCompatButton) dialog.findViewById(R.id.rate_us_later_button);

            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            AppCompatImageView ratingEmoji = (AppCompatImageView) dialog.findViewById(R.id.rate_us_image_emoji);

            // A transparent window background leaves only the dialog layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            // Not cancelable, so the back key and taps outside do not close the dialog.
            dialog.setCancelable(false);
            dialog.show();

            rateUsLater.setOnClickListener(new DismissDialogClickListener(this, dialog));

            ratingBar.setOnRatingBarChangeListener(new RatingChangedListener(this, ratingEmoji));

            rateUsButton.setOnClickListener(new RateUsClickListener(this, dialog, 1));
        }
    }

    /**
     * Opens a market: URI built from the package name. When no app handles it, the
     * ActivityNotFoundException becomes a short toast.
     */
    public final void openPlayStore() {
        final String address = "market://details?id=";
        Uri uri = Uri.parse(address +
                getApplication().getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Couldn't find PlayStore on this device",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the dialog, then runs the framework back handling directly, so this class's
     * onBackPressed is not re-entered. userRate is left false, so a later back press shows the
     * dialog again.
     */
    public static void dismissAndExit(MainActivity activity, Dialog dialog) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.superOnBackPressed();
    }

    /**
     * Saves userRate as true, so later back presses skip the dialog, then opens the store and
     * leaves. apply updates the in-memory preferences at once and writes to disk asynchronously.
     */
    public static void rateAndExit(MainActivity activity, Dialog dialog) {
        dialog.dismiss();
        activity.getSharedPreferences("Dialog", MODE_PRIVATE).edit()
                .putBoolean("userRate", true).apply();
        activity.openPlayStore();
        activity.superOnBackPressed();
    }

    // Leaves without showing the rating dialog again.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
