/*
 * Supplies the onboarding slides to a ViewPager. Each slide is inflated from view_pager_slider and
 * filled with the image, heading and description stored at the same index of three parallel
 * resource arrays. The slide count comes from headingResIds alone, so all three arrays must keep
 * the same length and order, or instantiateItem reads past the end of a shorter one. As in the
 * media pager, the inflated view also serves as the page key.
 */
package app.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.melriren.smartview.R;

/**
 * This pager adapter shows the onboarding slides
 */
public final class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * Index n of this array, of headingResIds and of descriptionResIds together make up slide n.
     */
    public int[] imageResIds = {
            R.drawable.ic_sync_ok,
            R.drawable.ic_horror_ok,
            R.drawable.ic_image_on_boarding_ok
    };

    public int[] headingResIds = {
            R.string.heading1,
            R.string.heading2,
            R.string.heading3
    };

    public int[] descriptionResIds = {
            R.string.introduction_point_1,
            R.string.introduction_point_2,
            R.string.introduction_point_3
    };

    public Context context;

    public OnboardingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return headingResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false because addView below attaches it; the container is
        // passed only so the root gets matching layout params.
        View view = layoutInflater.inflate(R.layout.view_pager_slider,
                container, false);
        AppCompatImageView imageView = view.findViewById(R.id.image_view_view_pager_slider);
        TextView textViewHeading = (AppCompatTextView) view.findViewById(R.id.text_view_heading_view_pager_slider);
        TextView textViewDescription = (AppCompatTextView) view.findViewById(R.id.text_view_description_view_pager_slider);
        imageView.setImageResource(imageResIds[position]);
        textViewHeading.setText(headingResIds[position]);
        textViewDescription.setText(descriptionResIds[position]);
        // The slide has to be attached here, since the pager only shows views that instantiateItem
        // both adds and returns.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added; the cast requires the slider
        // layout's root to be a LinearLayoutCompat.
        container.removeView((LinearLayoutCompat) object);
    }
}
