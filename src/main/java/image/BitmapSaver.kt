package image

import android.graphics.Bitmap
import app.util2.AppDirs
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a finished photo as PNG under the app's photo folder (<filesDir>/photo/<name>).
 */
object BitmapSaver {
    /**
     * Returns the saved file's absolute path, or "" when the bitmap could not be written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, name: String): String {
        val file = File(AppDirs.getFilesDirPath() + "/photo", name)
        file.parentFile?.mkdirs()
        val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return if (saved) file.absolutePath else ""
    }
}
