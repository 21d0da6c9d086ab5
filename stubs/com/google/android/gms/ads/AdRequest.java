// Stand-in for the Google Mobile Ads SDK's ad request. There is no ad server: on a device with a
// network a load delivers a blank ad, without one it fails with a network error, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Runs onLoaded, or hands onFailed the error, on the main thread. */
    public void load(Context context, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Handler main = new Handler(Looper.getMainLooper());
        if (network == null || !network.isConnected()) {
            main.post(() -> onFailed.accept(new LoadAdError(2, "Network error.")));
        } else {
            main.post(onLoaded);
        }
    }

    /** The request's builder; the stand-in takes no options. */
    public static final class Builder {
    }
}
