package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import m2.w_2;

/**
 * Implements the marker c_2.b_2; c_2.e casts its reader to this class.
 */
public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final g2.b_2 b;

    public a_2(ParcelFileDescriptorRewinder rewinder, g2.b_2 pool) {
        this.a = rewinder;
        this.b = pool;
    }

    /**
     * Opens a new stream over the rewinder's file descriptor for one parser. The finally block
     * releases the stream and calls a() again, even when the parser throws.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        w_2 stream = null;
        try {
            stream =
                    new w_2(
                            new FileInputStream(a.a().getFileDescriptor()), b);
            return parser.d(stream);
        } finally {
            if (stream != null) {
                stream.b();
            }
            a.a();
        }
    }
}
