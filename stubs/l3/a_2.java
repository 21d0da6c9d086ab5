// Stand-in for the Google Mobile Ads SDK's interstitial ad: a blank ad that, shown, reports
// shown, then dismissed, at once.
package l3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import b3.e_2;

public final class a_2 {
    public c_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        request.load(context, () -> loadCallback.g(new a_2()), loadCallback::f);
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
