package callbacks;

import com.melriren.smartview.open.MyApplication;

/**
 * Listener for the app-open ad shown when the app comes to the foreground: nothing waits on it.
 */
public final class ForegroundAdListener implements MyApplication.OnShowAdCompleteListener {
    /**
     * One shared instance; the class has no fields of its own.
     */
    public static final ForegroundAdListener INSTANCE = new ForegroundAdListener();

    @Override
    public void onShowAdComplete() {
    }
}
