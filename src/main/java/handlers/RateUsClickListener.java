package handlers;

import android.view.View;

import com.melriren.smartview.MainActivity;

/**
 * Listener for the rate dialog's rate button.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * The rate dialog is the only user, as button 1.
     */
    public RateUsClickListener(MainActivity activity, int button) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.rateAndExit(activity);
    }
}
