package com.melriren.smartview;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial Ad Content Callback. Clears the stored ad and opens the selected screen.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public AdDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A dismissal and a failure to show do the same. Whichever runs, the stored ad is cleared before
     * navigating, so the selected screen opens once and the same ad is not reused.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = activity;
        // Set the ad reference to null so you don't show the ad a second time.
        mainActivity.interstitialAd = null;
        mainActivity.openSelectedScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        MainActivity mainActivity = activity;
        // Set the ad reference to null so you don't show the ad a second time.
        mainActivity.interstitialAd = null;
        // Goto the navigation item selected.
        mainActivity.openSelectedScreen();
    }

    /**
     * Clicks, impressions and showing are ignored.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
