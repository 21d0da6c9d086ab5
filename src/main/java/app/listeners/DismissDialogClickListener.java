/*
 * Click handler that passes the click to MainActivity.dismissAndExit together with the dialog it
 * was built for, leaving the closing and exit steps to that activity method.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.melriren.smartview.MainActivity;

/**
 * Listener that passes a dialog button click on to MainActivity.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.dismissAndExit(activity, dialog);
    }
}
