package com.melriren.smartview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.pager.MediaGridAdapter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTest {

    /** The device's media store, as the media provider answers: one table per collection. */
    public static class DeviceMedia extends ContentProvider {
        private SQLiteDatabase db;
        int queries;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT,"
                        + " _data TEXT, _size INTEGER, datetaken INTEGER)");
            }
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            queries++;
            return db.query(table(uri), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private DeviceMedia provider;

    @Before
    public void deviceHasMedia() {
        provider = Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", 1000);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.jpg", 3000);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "mid.png", 2000);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.3gp", 1000);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "film.mp4", 2000);
    }

    private void add(Uri collection, String name, long taken) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, 100);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, taken);
        app.getContentResolver().insert(collection, row);
    }

    private ActivityController<BrowsingActivity> browse(boolean images) {
        Intent intent = new Intent(app, BrowsingActivity.class).putExtra("isImage", images);
        ActivityController<BrowsingActivity> controller =
                Robolectric.buildActivity(BrowsingActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static List<String> names(List<Media> media) {
        return media.stream().map(Media::getName).collect(Collectors.toList());
    }

    private static int columns(BrowsingActivity browsing) {
        return ((GridLayoutManager) browsing.recyclerView.getLayoutManager()).getSpanCount();
    }

    @Test
    public void grantedPermissionFillsTheGridNewestFirstInTwoOrFourColumns() {
        var controller = browse(true);
        BrowsingActivity browsing = controller.get();
        var request = shadowOf(browsing).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNull(browsing.recyclerView.getAdapter());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        browsing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(List.of("new.jpg", "mid.png", "old.jpg"), names(BrowsingActivity.sharedMedia));
        assertEquals(3, browsing.recyclerView.getAdapter().getItemCount());
        assertEquals(2, columns(browsing));

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(app.getResources().getConfiguration());
        assertEquals(browsing, controller.get());
        assertEquals(4, columns(browsing));
        assertEquals(4, columns(browse(true).get()));
    }

    @Test
    public void videosShowThePlayMarkAndTappedMediaOpensFullScreen() throws ClassNotFoundException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BrowsingActivity videos = browse(false).get();
        assertEquals(1, provider.queries);
        assertEquals(List.of("film.mp4", "clip.3gp"), names(BrowsingActivity.sharedMedia));
        var film = (MediaGridAdapter.MediaViewHolder)
                videos.recyclerView.findViewHolderForAdapterPosition(0);
        var clip = (MediaGridAdapter.MediaViewHolder)
                videos.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, film.playImageView.getVisibility());
        assertEquals(View.GONE, clip.playImageView.getVisibility());
        film.itemView.performClick();
        ShowSelectedMedia shown = (ShowSelectedMedia) Start.follow(videos);
        ShadowVideoView video = shadowOf((VideoView) shown.findViewById(R.id.videoView));
        assertEquals(BrowsingActivity.sharedMedia.get(0).getUri().toString(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        BrowsingActivity images = browse(true).get();
        images.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPager pager = Start.follow(images).findViewById(R.id.viewPagerShowMedia);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
