/*
 * Swaps the emoji image to match the rating bar value and pops it in with a scale animation on
 * every change, whether the user or code made it.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.melriren.smartview.MainActivity;
import com.melriren.smartview.R;

/**
 * Listener for rating bar changes to update emoji.
 */
public final class RatingChangedListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final AppCompatImageView emojiView;

    public RatingChangedListener(MainActivity activity, AppCompatImageView emojiView) {
        this.activity = activity;
        this.emojiView = emojiView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Each band includes its upper bound: 1.5 and 2.0 both map to the second emoji, and any
        // value at or below 1, including 0, maps to the first. Above 5 no image changes, but the
        // animation below still runs.
        if (rating <= 1.0F) {
            emojiView.setImageResource(R.drawable.ic_emoji_1_ok);
        } else if (rating <= 2.0F) {
            emojiView.setImageResource(R.drawable.ic_emoji_2_ok);
        } else if (rating <= 3.0F) {
            emojiView.setImageResource(R.drawable.ic_emoji_3_ok);
        } else if (rating <= 4.0F) {
            emojiView.setImageResource(R.drawable.ic_emoji_4_ok);
        } else if (rating <= 5.0F) {
            emojiView.setImageResource(R.drawable.ic_emoji_5_ok);
        }
        // Scales from zero to full size in both directions, pivoting on the view's centre (half of
        // its own width and height).
        Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // setFillAfter keeps the full-size end state after the 200 ms run, so the emoji does not
        // snap back to its start scale.
        animation.setFillAfter(true);
        animation.setDuration(200L);
        emojiView.startAnimation(animation);
    }
}
