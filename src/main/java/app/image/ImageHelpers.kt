package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import java.io.FileInputStream

/**
 * Bitmap helpers of the photo screens.
 */
object ImageHelpers {
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** The photo at path, or null when it cannot be read or does not decode. */
    @JvmStatic
    fun decodeFile(path: String): Bitmap? =
        runCatching { FileInputStream(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()

    /** Text for EditText.setText. */
    @JvmStatic
    fun toEditable(text: String): Editable = Editable.Factory.getInstance().newEditable(text)
}
