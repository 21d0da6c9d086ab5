/*
 * Advances the intro pager by one page, and on the last page opens MainActivity and finishes the
 * intro instead of moving on.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melriren.smartview.IntroductionActivity;
import com.melriren.smartview.MainActivity;

/**
 * Listener for next button click.
 */
public final class IntroNextClickListener implements View.OnClickListener {
    public final IntroductionActivity activity;

    public IntroNextClickListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pages 0 and 1 move forward; at page 2 or beyond the click ends the intro. For example,
        // from page 1 it goes to page 2, and from page 2 it starts MainActivity.
        if (activity.viewPager.getCurrentItem() < 2) {
            ViewPager pager = activity.viewPager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
