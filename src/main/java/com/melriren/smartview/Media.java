package com.melriren.smartview;

import android.net.Uri;

/**
 * One image or video of the device's media store.
 */
public final class Media {
    public final Uri uri;
    public final long id;
    public final String name;
    public final long size;

    public Media(Uri uri, long id, String name, long size) {
        this.uri = uri;
        this.id = id;
        this.name = name;
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
