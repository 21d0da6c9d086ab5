package tasks;

import com.melriren.smartview.BrowsingActivity;
import com.melriren.smartview.Media;

import java.util.ArrayList;

import app.pager.MediaGridAdapter;

/**
 * Work that BrowsingActivity runs on its UI thread. Code 1 fills the grid with the media the
 * screen was opened for: images when the intent says isImage, else videos.
 */
public final class ActivityRunnable implements Runnable {
    public final BrowsingActivity activity;
    public final int code;

    public ActivityRunnable(BrowsingActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 1) {
            ArrayList<Media> list = activity.getIntent().getBooleanExtra("isImage", false)
                    ? activity.loadImages() : activity.loadVideos();
            // ShowSelectedMedia pages through the same list the grid shows.
            BrowsingActivity.sharedMedia = list;
            activity.recyclerView.setAdapter(new MediaGridAdapter(list, activity, activity));
        }
    }
}
