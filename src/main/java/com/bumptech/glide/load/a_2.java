/*
 * Reports an image's type by handing each parser a freshly buffered stream over a rewindable file
 * descriptor. c_2.e casts its reader argument to this class and calls a once per parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool pool) {
        this.a = rewinder;
        this.b = pool;
    }

    /**
     * The descriptor is rewound before the stream opens, so the parser reads from byte 0. It is
     * rewound again in finally, even when the parser throws, so the next parser or caller also
     * starts at the beginning.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
            stream =
                    new RecyclableBufferedInputStream(
                            new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                // Hands the stream's buffer back to pool b so it can be reused.
                stream.release();
            }
            a.rewindAndGet();
        }
    }
}
