package com.melriren.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.listeners.ConsentFormPresenter;

import com.melriren.smartview.open.MyApplication;

import consentinternal.ActivityHolder;
import consentinternal.ConsentForm;
import consentinternal.ConsentFormData;
import consentinternal.ConsentFormWebView;
import consentinternal.ConsentPlatform;

import dagger.internal.DelegateFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest extends AppTest {
    private final MyApplication application = (MyApplication) app;

    /** A web view that finishes loading its pages, as a device's does. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    private void storeConsentStatus(int status) {
        ConsentPlatform.of(app).getConsentInformation().store.preferences.edit().putInt("consent_status", status).commit();
    }

    private static List<ShadowLog.LogItem> consentLog() {
        return ShadowLog.getLogsForTag("ConsentForm");
    }

    private static final String NO_FORM = "No available form can be built. (error 3)";

    @Test
    @Config(shadows = LoadingWebView.class)
    public void storedStatusTwoShowsTheLoadedFormFullScreen() {
        ConsentPlatform.of(app).getFormLoader().formData.set(
                new ConsentFormData("https://consent.example/", "<html><body>Consent</body></html>"));
        storeConsentStatus(2);
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        var page = (ConsentFormWebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://consent.example/", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("UMP_messagePresented"));
    }

    @Test
    public void presenterShowsAFormOnceAndOnlyForStatusTwo() {
        MainActivity main = home();
        // No form is offered.
        assertEquals(NO_FORM, consentLog().get(0).msg);
        var presenter = new ConsentFormPresenter(main);
        var form = new ConsentForm(app, new ConsentFormWebView(app, new DelegateFactory<>()), new ActivityHolder());
        presenter.showConsentForm(form);
        assertNull(ShadowDialog.getLatestDialog());

        storeConsentStatus(2);
        presenter.showConsentForm(form);
        assertSame(form.dialog, ShadowDialog.getLatestDialog());
        // Dismissed, the form has the activity check consent again.
        form.dismissListener.get().onConsentDismissed();
        assertEquals(2, consentLog().size());

        presenter.showConsentForm(form);
        assertEquals("ConsentForm#show can only be invoked once. (error 3)", consentLog().get(2).msg);
        assertEquals(NO_FORM, consentLog().get(3).msg);
    }

    @Test
    public void interstitialShowsFromTheTwentiethUseThenOpensTheScreen() {
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("count", 18).commit();
        MainActivity main = home();
        assertTrue(main.interstitialAd.callback instanceof AdDismissCallback);
        var ad = main.interstitialAd;

        main.findViewById(R.id.card_images).performClick();
        assertTrue(nextStarted().getBooleanExtra("isImage", false));
        assertSame(ad, main.interstitialAd);

        main.findViewById(R.id.card_videos).performClick();
        assertNull(main.interstitialAd);
        assertFalse(nextStarted().getBooleanExtra("isImage", true));
        assertEquals(20, app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void failedInterstitialLoadOpensScreensDirectly() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("count", 25).commit();
        MainActivity main = home();
        assertNull(main.interstitialAd);
        main.findViewById(R.id.cast_card).performClick();
        assertOpens(CastActivity.class);
    }

    private static void comeToTheForeground() {
        var process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.STARTED);
    }

    @Test
    public void foregroundShowsAnAvailableAppOpenAdElseLoadsOne() {
        var cast = Robolectric.setupActivity(CastActivity.class);
        assertSame(cast, application.currentActivity);
        var ads = application.adManager;
        comeToTheForeground();
        assertTrue(ads.isLoadingAd);
        idle();
        var first = ads.appOpenAd;
        assertNotNull(first);

        comeToTheForeground();
        // Shown, then dismissed: the next ad loads.
        assertNotNull(first.callback);
        assertFalse(ads.isShowingAd);
        assertTrue(ads.isLoadingAd);
        idle();
        assertNotSame(first, ads.appOpenAd);
    }

    @Test
    public void appOpenAdRulesForExpiryShowingAndFailure() {
        var ads = application.adManager;
        var cast = Robolectric.setupActivity(CastActivity.class);
        List<String> completed = new ArrayList<>();
        var old = new com.google.android.gms.ads.appopen.AppOpenAd();
        ads.appOpenAd = old;
        ads.loadTime = System.currentTimeMillis() - 14400001L;
        assertFalse(ads.isAdAvailable());
        ads.showAdIfAvailable(cast, () -> completed.add("expired"));
        assertNull(old.callback);
        assertTrue(ads.isLoadingAd);
        idle();

        ads.isShowingAd = true;
        ads.showAdIfAvailable(cast, () -> completed.add("while showing"));
        Robolectric.setupActivity(IntroductionActivity.class);
        assertSame(cast, application.currentActivity);

        ads.isShowingAd = false;
        var shown = ads.appOpenAd;
        ads.showAdIfAvailable(cast, () -> completed.add("dismissed"));
        // The ad fails to show the next time it is asked to.
        ads.appOpenAd = shown;
        ads.isShowingAd = true;
        shown.callback.onAdFailedToShowFullScreenContent();
        assertNull(ads.appOpenAd);
        assertFalse(ads.isShowingAd);
        assertEquals(List.of("expired", "dismissed", "dismissed"), completed);
        assertTrue(ads.isLoadingAd);
    }
}
