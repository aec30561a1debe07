package com.fg.zjz.ui.picture.explain

import android.content.Intent
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the picked or taken photo on to the preview, with the size chosen for it.
 */
fun PickedFileCoroutine(path: String, activity: PictureExplainActivity): suspend CoroutineScope.() -> Unit = {
    activity.startActivity(Intent(activity, PicturePreviewActivity::class.java).apply {
        putExtra("PHOTO_FILEPATH", path)
        putExtra("INCH_TYPE", activity.inchPhoto)
    })
}
