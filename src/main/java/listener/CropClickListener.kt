package listener

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.fg.zjz.ui.picture.crop.PictureCropActivity
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import java.io.File

/**
 * Clicks of the crop screen: 1 crops the framed part to a new file in the cache (the view's
 * save-complete listener takes it from there), 0 goes back.
 */
class CropClickListener(private val activity: PictureCropActivity, private val action: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        if (action == 1) {
            val file = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            activity.binding.cropView.crop(
                CropIwaSaveConfig.Builder(Uri.fromFile(file))
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setQuality(100)
                    .build()
            )
        } else {
            activity.finish()
        }
    }
}
