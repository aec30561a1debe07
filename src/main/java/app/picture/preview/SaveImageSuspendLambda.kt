package app.picture.preview

import android.graphics.Bitmap
import app.picture.ImageDecodeOptions
import com.fg.zjz.entity.UiState
import com.fg.zjz.ui.picture.preview.PicturePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Suspending call: saves [bitmap] via [ImageDecodeOptions.saveToGallery] on the IO dispatcher,
 * then marks the state as success and publishes the Boolean outcome to `processingState`.
 *
 * @receiver the [PicturePreviewModel] holding the UI state
 * @param bitmap the image [Bitmap] to save
 */
suspend fun PicturePreviewModel.saveImageSuspendLambda(bitmap: Bitmap) {
    // Set on the caller's context before the save starts, so the loading state shows while the IO
    // work runs.
    mutableState.value = UiState.Loading()
    flow {
        // Runs on Dispatchers.IO because of flowOn; the collect block below stays on the caller's
        // context.
        val success = ImageDecodeOptions.saveToGallery(bitmap, null)
        emit(success)
    }.flowOn(Dispatchers.IO).collect { success ->
        mutableState.value = UiState.Success()
        processingState.value = success
    }
}
