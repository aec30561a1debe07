/*
 * Supplies one shared ImageLoader whose four operations all go through Glide, bound to the given
 * context.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image engine handed to the picker, loading through Glide.
 */
object ImageEngines {
    @JvmField
    val defaultEngine: ImageLoader = object : ImageLoader {
        override fun loadImage(context: Context, uri: Uri, imageView: ImageView) {
            Glide.with(context).load(uri).into(imageView)
        }

        override fun showPlaceholder(context: Context, uri: Uri, imageView: ImageView) {
            // Unlike loadImage, this forces bitmap decoding, so an animated image shows as a still
            // frame.
            Glide.with(context).asBitmap().load(uri).into(imageView)
        }

        override fun clearImage(context: Context, uri: Uri, imageView: ImageView) {
            // Only the view is used here; the uri is ignored.
            Glide.with(context).clear(imageView)
        }

        // get() blocks the calling thread until the image is decoded at width by height, and Glide
        // refuses this on the main thread.
        override fun loadBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
            Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }
}
