/*
 * Click handler that calls MainActivity.shareApp; the click itself carries no data, and all
 * sharing behaviour lives in that activity method.
 */
package app.listeners;

import android.view.View;

import com.melriren.smartview.MainActivity;

/**
 * Listener for share app button click.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareApp();
    }
}
