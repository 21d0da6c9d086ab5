// Stand-in for the Google Mobile Ads SDK, which can't be had here: there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Initializes the SDK; the stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }
}
