package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.file.UriFileResolver
import com.fg.zjz.ui.picture.explain.PictureExplainActivity

/**
 * The system photo picker's answer: the chosen image's uri, read into a file for the explain
 * screen. A cancel brings no uri and delivers nothing.
 */
class FilePickResultCallback(private val activity: PictureExplainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data ?: return
        activity.filePickCallback(listOf(UriFileResolver.getFile(activity, uri)))
    }
}
