/*
 * Asks a list of image header parsers, in order, about one image source and returns the first
 * definite answer: an orientation other than -1, or a type other than UNKNOWN. The stream versions
 * mark once and reset after each parser, and the ByteBuffer version rewinds after each, so every
 * parser sees the data from the start. The file-descriptor versions leave reading and rewinding to
 * the a_2 and b_2 reader classes. A null source or an empty parser list yields -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class c_2 {

    /**
     * Orientation from a file descriptor. Inside this class, a_2 names the nested interface, and
     * the argument must actually be a com.bumptech.glide.load.b_2 because of the cast below.
     * Example: parsers returning -1, then 6, give 6, and later parsers are not asked.
     */
    public static int b(
            List<ImageHeaderParser> parsers, a_2 orientationReader)
            throws IOException {
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = ((com.bumptech.glide.load.b_2) orientationReader).a(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Orientation from a stream. A null stream gives -1 without consulting any parser.
     */
    public static int a(
            List<ImageHeaderParser> parsers, InputStream is, ArrayPool pool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // Streams without mark support are wrapped in RecyclableBufferedInputStream so that mark
        // and reset can work.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, pool);
        }

        // Mark up to 5 MB so each parser can reset to the start of the stream.
        is.mark(5242880);

        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, pool);
            } finally {
                // Resetting in finally puts the stream back at the mark even when a parser throws,
                // before the exception propagates.
                is.reset();
            }
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Type from a file descriptor. Here b_2 is the nested interface, and the argument is cast to
     * the package-level a_2 class, so any other implementation fails with ClassCastException.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, b_2 typeReader)
            throws IOException {
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType imageType = ((com.bumptech.glide.load.a_2) typeReader).a(parser);
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, InputStream is, ArrayPool pool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Same wrapping as the orientation path, so mark and reset work on streams that lack them.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, pool);
        }

        // Mark up to 5 MB so each parser can reset to the start of the stream.
        is.mark(5242880);

        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // Like the orientation loop, every parser starts from the marked position,
                // including after an UNKNOWN result.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Rewinding in finally after every parser means each one sees position 0, and the caller gets
     * the buffer back rewound whatever the outcome.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(byteBuffer);
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Empty marker interface; the orientation reader class b_2 implements it, and b casts to that
     * class.
     */
    public interface a_2 {

    }

    /**
     * Empty marker interface; the type reader class a_2 implements it, and e casts to that class.
     */
    public interface b_2 {

    }
}
