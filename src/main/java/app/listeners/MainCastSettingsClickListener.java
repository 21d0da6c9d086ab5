/*
 * Click handler that opens the system cast settings screen from MainActivity, or shows a short
 * toast when the device has no handler for that action.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melriren.smartview.MainActivity;

/**
 * Listener for cast settings click.
 */
public final class MainCastSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCastSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without this catch, a missing handler for the cast settings action would throw
        // ActivityNotFoundException out of the click and crash the activity.
        try {
            activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Device not supported", Toast.LENGTH_SHORT).show();
        }
    }
}
