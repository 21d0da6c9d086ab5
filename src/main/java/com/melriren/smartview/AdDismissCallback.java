package com.melriren.smartview;

import androidx.activity.result.c_2;

/**
 * Interstitial Ad Content Callback. Clears the stored ad and opens the selected screen.
 */
public final class AdDismissCallback extends c_2 {
    public final MainActivity activity;

    public AdDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * b() and c() do the same thing. Whichever one runs, the stored ad is cleared before
     * navigating, so the selected screen opens once and the same ad is not reused.
     */
    @Override
    public final void b() {
        MainActivity mainActivity = activity;
        // Set the ad reference to null so you don't show the ad a second time.
        mainActivity.interstitialAd = null;
        mainActivity.openSelectedScreen();
    }

    @Override
    public final void c() {
        MainActivity mainActivity = activity;
        // Set the ad reference to null so you don't show the ad a second time.
        mainActivity.interstitialAd = null;
        // Goto the navigation item selected.
        mainActivity.openSelectedScreen();
    }

    /**
     * a(), d() and e() ignore these events.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }
}
