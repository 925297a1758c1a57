/*
 * Bundles what image decoding needs: header parsers, a DecodeCache, a Glide ArrayPool and a
 * ContentResolver, all passed in, plus a FixedSizePool that every instance shares.
 */
package image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import widget.FixedSizePool;

public class ImageDecodeContext {
    public static final FixedSizePool DEFAULT_POOL = new FixedSizePool(1);

    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final DecodeCache decodeCache;
    public final List<ImageHeaderParser> parsers;
    /**
     * The constructor never sets this, so every instance holds the same static DEFAULT_POOL.
     */
    public final FixedSizePool pool = DEFAULT_POOL;

    public ImageDecodeContext(List<ImageHeaderParser> list, DecodeCache decodeCache, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool, ContentResolver contentResolver) {
        this.decodeCache = decodeCache;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        // The caller's list is kept as given, not copied, so later changes by the caller show
        // through.
        this.parsers = list;
    }
}
