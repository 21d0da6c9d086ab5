/*
 * Runs when the ad step finishes: it opens MainActivity from the splash screen held by the timer,
 * then finishes the splash so going back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.melriren.smartview.MainActivity;
import com.melriren.smartview.SplashScreen;
import com.melriren.smartview.open.MyApplication;

/**
 * Callback for when splash ad completes.
 */
public final class SplashLoadedCallback implements MyApplication.OnShowAdCompleteListener {
    public final SplashCountdownTimer timer;

    public SplashLoadedCallback(SplashCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onShowAdComplete() {
        SplashScreen splashScreen = timer.splashScreen;
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        splashScreen.finish();
    }
}
