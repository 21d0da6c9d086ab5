package com.melriren.smartview.open;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melriren.smartview.R;

import java.util.Date;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager adManager;

    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, an activity that starts keeps currentActivity unchanged, so
        // the last app activity stays current.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        adManager.showAdIfAvailable(currentActivity, callbacks.ForegroundAdListener.INSTANCE);
    }

    /**
     * Inner class that load and show app open ads.
     */
    public final class AppOpenAdManager {

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        public long loadTime = 0;
        public final String adUnitId;

        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /**
         * Constructor.
         */
        public AppOpenAdManager() {
            // getString goes through the enclosing MyApplication, so build this only after the
            // application context exists, as onCreate does.
            this.adUnitId = getString(R.string.open_ad_id);

        }

        /**
         * Leaves at once if a request is pending or an unexpired ad is held, so at most one
         * request runs at a time.
         */
        public final void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest(new AdRequest.Builder());
            AppOpenAd.load(context, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    // loadTime is in epoch milliseconds and is set only on success.
                    loadTime = (new Date()).getTime();
                }

                /**
                 * Handle the error.
                 * @param loadAdError The error.
                 */
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure only clears the flag. Nothing retries here; the next
                    // showAdIfAvailable call starts a new load.
                    isLoadingAd = false;
                }
            });

        }

        /**
         * 14400000 ms = 4 × 3600 × 1000.
         */
        public final boolean isAdAvailable() {
            // A loaded ad counts as expired after four hours.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        public final void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener listener) {
            // Calls made while an ad is on screen do nothing and do not call the listener.
            if (isShowingAd) {
                return;
            }

            // With no usable ad, the caller goes on at once and a load starts for the next time.
            if (!isAdAvailable()) {
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowingAd = false;

                    listener.onShowAdComplete();
                    loadAd(activity);
                }

                // A failure to show matches a dismissal: it clears the ad, resets the flag, calls the listener and
                // preloads.
                @Override
                public final void onAdFailedToShowFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;

                    listener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                }
            });

            // Set before show(activity), so activities started during the ad are not taken as current
            // and repeated calls return early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
