/*
 * Waits five seconds on the splash screen and then passes control to the application's ad manager.
 * If the application is not MyApplication, it goes straight to MainActivity instead. The
 * SplashLoadedCallback it passes along reads this timer's splashScreen to leave the splash once
 * the ad step completes.
 */
package app.listeners;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.melriren.smartview.MainActivity;
import com.melriren.smartview.SplashScreen;
import com.melriren.smartview.open.MyApplication;

/**
 * Timer for splash screen countdown.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashCountdownTimer(SplashScreen activity) {
        // Counts down 5000 ms in total, with a tick every 1000 ms.
        super(5000L, 1000L);
        this.splashScreen = activity;
    }

    @Override
    public void onTick(long l) {
        long seconds = l / 1000L;
    }

    @Override
    public void onFinish() {
        Application application = splashScreen.getApplication();
        // Without this path the splash would stay open when the application object has no ad
        // manager to call.
        if (!(application instanceof MyApplication)) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
            splashScreen.finish();
            return;
        }
        MyApplication myApplication = (MyApplication) application;
        myApplication.adManager.showAdIfAvailable(splashScreen, new SplashLoadedCallback(this));
    }
}
