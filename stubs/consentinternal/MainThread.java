// Stand-in for the consent platform's handler of the main thread.
package consentinternal;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
