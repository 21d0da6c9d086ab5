// Stand-in for the consent platform's error: a() reports it to the log, as nobody else listens.
package o4;

import android.util.Log;

public class r0_2 {
    public final int code;
    public final String message;

    public r0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void a() {
        Log.w("ConsentForm", message + " (error " + code + ")");
    }
}
