/*
 * Click handler that leaves the introduction: it opens MainActivity and then finishes
 * IntroductionActivity, so going back from the main screen does not return to the intro.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melriren.smartview.IntroductionActivity;
import com.melriren.smartview.MainActivity;

/**
 * Listener for finish button click.
 */
public final class IntroFinishClickListener implements View.OnClickListener {
    /**
     * Held so the click can start MainActivity from the intro and then finish it.
     */
    public final IntroductionActivity activity;

    public IntroFinishClickListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
