/*
 * Holds the header parsers, decoder pool, array pool and content resolver that an image decode
 * needs in one holder with final fields, with the decode options fixed to a shared default.
 */
package app.image2;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import app.media.ImageDecodeOptions;
import app.pool.ArrayPool;

public final class ImageLoaderContext {
    public static final ImageDecodeOptions DEFAULT_CONFIG = new ImageDecodeOptions();
    public final List<ImageHeaderParser> headerParsers;
    public final DecoderPool decoderPool;
    /**
     * The constructor never sets this, so every instance refers to the same static DEFAULT_CONFIG
     * object.
     */
    public final ImageDecodeOptions config = DEFAULT_CONFIG;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;

    public ImageLoaderContext(List<ImageHeaderParser> headerParsers, DecoderPool decoderPool, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.decoderPool = decoderPool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.headerParsers = headerParsers;
    }
}
