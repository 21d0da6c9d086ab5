/*
 * Click handler that stores mode 0 in MainActivity.selectedMode and then calls
 * maybeShowInterstitial; this order means the new mode is stored before that call runs.
 */
package app.listeners;

import android.view.View;

import com.melriren.smartview.MainActivity;

/**
 * Listener that selects mode 0.
 */
public final class SetModeZeroClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SetModeZeroClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedMode = 0;
        activity.maybeShowInterstitial();
    }
}
