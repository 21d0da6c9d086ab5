/*
 * Supplies pages to a ViewPager, one per Media item. Each page is a new AppCompatImageView whose
 * image Glide loads from the item's URI and scales to fit inside the view. The view itself serves
 * as the page key, so isViewFromObject compares by identity and destroyItem removes that same
 * object from the container.
 */
package app.pager;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melriren.smartview.Media;

import java.util.ArrayList;

/**
 * Pager adapter showing each media item as a single image
 */
public final class MediaPagerAdapter extends PagerAdapter {
    public ArrayList<Media> mediaList;
    public Context context;

    public MediaPagerAdapter(ArrayList<Media> mediaList, Context context) {
        this.mediaList = mediaList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it adds to the
        // container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Media media = mediaList.get(position);
        Uri uri = media.getUri();
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(uri).fitCenter().into(imageView);
        // The page has to be attached here, since the pager only shows views that instantiateItem
        // both adds and returns.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((AppCompatImageView) object);
    }
}
