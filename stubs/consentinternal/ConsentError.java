// Stand-in for the consent platform's error: report() writes it to the log, as nobody else
// listens.
package consentinternal;

import android.util.Log;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() {
        Log.w("ConsentForm", message + " (error " + code + ")");
    }
}
