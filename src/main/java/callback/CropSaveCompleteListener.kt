package callback

import android.content.Intent
import android.net.Uri
import com.fg.zjz.ui.picture.crop.PictureCropActivity
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity
import com.steelkiwi.cropiwa.CropIwaView

/**
 * The cropped file goes on to the preview with the same size; the crop screen closes.
 */
class CropSaveCompleteListener(private val activity: PictureCropActivity) : CropIwaView.CropSaveCompleteListener {

    override fun onCroppedRegionSaved(bitmapUri: Uri) {
        activity.startActivity(
            Intent(activity, PicturePreviewActivity::class.java)
                .putExtra("PHOTO_FILEPATH", bitmapUri.path)
                .putExtra("INCH_TYPE", activity.inchPhoto)
        )
        activity.finish()
    }
}
