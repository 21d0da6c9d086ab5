// Stand-in for the consent platform's handler of the main thread.
package o4;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
