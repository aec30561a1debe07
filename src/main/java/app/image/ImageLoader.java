/*
 * Contract for loading, showing a placeholder for, or clearing a URI's image in an ImageView, and
 * for decoding it to a Bitmap of a given size, which may throw.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, Uri uri, ImageView imageView);
    void showPlaceholder(Context context, Uri uri, ImageView imageView);
    void clearImage(Context context, Uri uri, ImageView imageView);
    public Bitmap loadBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
