/*
 * Shows device images or videos in a grid with two columns in portrait and four otherwise. On
 * creation it either posts ActivityRunnable(this, 1) to the UI thread when storage read permission
 * is already held, or asks for the permission through permissionLauncher, whose result goes to
 * BrowsingActivityResultListener. loadImages and loadVideos query MediaStore, refill mediaList
 * newest first and return it.
 */
package com.melriren.smartview;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BrowsingActivityResultListener;
import app.listeners.BrowsingCastSettingsListener;
import app.listeners.MediaSelectionListener;
import app.listeners.ShareAppClickListener;

import tasks.ActivityRunnable;

import java.util.ArrayList;
import java.util.Objects;

public class BrowsingActivity extends AppCompatActivity implements MediaSelectionListener {
    public final ActivityResultLauncher<String> permissionLauncher;
    public AppCompatImageView castIconView, shareIconView;
    public RecyclerView recyclerView;
    public ArrayList<Media> mediaList;
    public static ArrayList<Media> sharedMedia;

    public BrowsingActivity() {
        // Registers the permission request with the activity's result registry.
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        BrowsingActivityResultListener resultListener = new BrowsingActivityResultListener(this);
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED; registering later throws
        // IllegalStateException.
        permissionLauncher = registerForActivityResult(permissionContract, resultListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browseing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so the action bar is present and requireNonNull
        // passes.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        castIconView = findViewById(R.id.cast_icon_toolbar);
        shareIconView = findViewById(R.id.share_icon_toolbar);
        LinearLayoutCompat rootBrowsingActivity = findViewById(R.id.rootBrowsingActivity);

        castIconView.setOnClickListener(new BrowsingCastSettingsListener(this));
        shareIconView.setOnClickListener(new ShareAppClickListener(this));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Initial column count. onConfigurationChanged adjusts it only when the system delivers
        // the change to this running activity instead of recreating it.
        int orientation = BrowsingActivity.this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(BrowsingActivity.this, 2));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(BrowsingActivity.this, 4));
        }

        // With permission, media loading goes through ActivityRunnable mode 1; without it, the
        // launcher prompts and the result listener takes over.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            runOnUiThread(new ActivityRunnable(this, 1));

        else permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Unlike onCreate, an orientation that is neither portrait nor landscape leaves the
        // current layout manager in place.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    public final ArrayList<Media> loadVideos() {
        return loadMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL));
    }

    public final ArrayList<Media> loadImages() {
        return loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL));
    }

    private ArrayList<Media> loadMedia(Uri externalContentUri, Uri volumeExternalUri) {
        mediaList = new ArrayList<>();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = volumeExternalUri;
        } else {
            uri = externalContentUri;
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        // Descending DATE_TAKEN puts the most recently taken items first.
        String sortOrder = MediaStore.MediaColumns.DATE_TAKEN + " DESC";

        // Try-with-resources closes the cursor when the block ends, including when reading a row
        // throws.
        try (Cursor cursor = getApplicationContext().getContentResolver().query(uri, projection, null, null, sortOrder)) {

            // getColumnIndexOrThrow throws IllegalArgumentException if a requested column is
            // absent from the result.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);

            while (cursor.moveToNext()) {

                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                long size = cursor.getLong(sizeColumn);

                Uri contentUri = ContentUris.withAppendedId(externalContentUri, id);
                this.mediaList.add(new Media(contentUri, id, name, size));
            }
        }
        return mediaList;
    }
}
