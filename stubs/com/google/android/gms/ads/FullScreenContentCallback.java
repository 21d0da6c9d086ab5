// Stand-in for the Google Mobile Ads SDK's full-screen content callback: a shown ad reports
// onAdShowedFullScreenContent() when it is shown, onAdDismissedFullScreenContent() when it is
// dismissed, onAdFailedToShowFullScreenContent() when it fails to show. Clicks and impressions
// are not sent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
