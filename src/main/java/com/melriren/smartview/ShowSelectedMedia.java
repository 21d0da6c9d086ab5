/*
 * Shows one media item full screen. A name ending in .mp4 plays the intent's Uri in a VideoView
 * with playback controls. Any other name opens a pager over BrowsingActivity.sharedMedia at the
 * intent's position.
 */
package com.melriren.smartview;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import app.pager.MediaPagerAdapter;

public class ShowSelectedMedia extends AppCompatActivity {
    public int position;
    public Uri uri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String dataName = getIntent().getStringExtra("name");
        // A "name" extra is required, and the suffix test is case-sensitive, so ".MP4" goes to the
        // pager.
        if (dataName.endsWith(".mp4")) {
            setContentView(R.layout.full_screen_item_view);
            uri = getIntent().getParcelableExtra("uri");
            VideoView videoView = findViewById(R.id.videoView);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.start();
        } else {
            setContentView(R.layout.activity_show_selected_media);
            ViewPager viewPager = findViewById(R.id.viewPagerShowMedia);
            // A missing extra defaults to 0, which opens the first item.
            position = getIntent().getIntExtra("position", 0);
            MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(BrowsingActivity.sharedMedia, this);
            viewPager.setAdapter(pagerAdapter);
            // The current item is set after the adapter, so the pager has items to move to.
            viewPager.setCurrentItem(position);
        }
    }
}
