package app.image

import android.graphics.Bitmap

/**
 * Bitmap helpers of the photo screens.
 */
object ImageDecodeOptions {
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
}
