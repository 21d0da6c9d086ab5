package handlers;

import android.app.Dialog;
import android.view.View;

import com.melriren.smartview.MainActivity;

/**
 * Listener for the rate dialog's rate button.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    /**
     * The rate dialog is the only user, as button 1.
     */
    public RateUsClickListener(MainActivity activity, Dialog dialog, int button) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.rateAndExit(activity, dialog);
    }
}
