/*
 * Moves the intro pager back one page and stops at the first page.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melriren.smartview.IntroductionActivity;

/**
 * Listener for previous button click.
 */
public final class IntroPreviousClickListener implements View.OnClickListener {
    public final IntroductionActivity activity;

    public IntroPreviousClickListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At page 0 the click does nothing, so the index never goes below zero; from page 2 it
        // goes to page 1.
        if (activity.viewPager.getCurrentItem() > 0) {
            ViewPager pager = activity.viewPager;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }
}
