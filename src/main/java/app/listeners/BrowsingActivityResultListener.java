/*
 * Receives a boolean activity result and, only when it is true, posts an ActivityRunnable with
 * code 1 to run on the BrowsingActivity's UI thread.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.melriren.smartview.BrowsingActivity;

import tasks.ActivityRunnable;

/**
 * Listener for activity result callback.
 */
public final class BrowsingActivityResultListener implements ActivityResultCallback<Boolean> {
    public final BrowsingActivity activity;

    public BrowsingActivityResultListener(BrowsingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A false result returns without touching the activity.
        if (granted) {
            activity.runOnUiThread(new ActivityRunnable(activity, 1));
        }
    }
}
