/*
 * Runs photo processing and saving for the preview screen off the main thread and hands the
 * results back through LiveData. processImg posts each finished bitmap to resultBitmap, and save
 * posts 1 to progress once the repository's insertPicture returns.
 */
package com.fg.zjz.ui.picture.preview

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.image.ImageHelpers
import app.picture.preview.PicturePreviewRepository
import app.util.ToastUtils
import com.fg.photo.Photo
import com.fg.zjz.entity.PreviewBg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PicturePreviewModel(val repository: PicturePreviewRepository): BaseViewModel() {

    val processingState = MutableLiveData<Boolean>()

    val resultBitmap = MutableLiveData<Bitmap>()

    val progress = MutableLiveData<Int>()

    /** The running processing; a newer request cancels it, so only the last choice is shown. */
    private var processJob: Job? = null

    fun processImg(source:Bitmap,width:Int,height:Int,data: PreviewBg?){
        ToastUtils.log(" processImg $width $height")
        // Works on a mutable ARGB_8888 copy, so matting and scaling never alter the caller's
        // bitmap.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888,true)
        if (data != null) {
            // Logs the first three colour entries, so data.colors needs at least three.
            ToastUtils.logDetail("previewBg ${data.colors[0]} ${data.colors[1]} ${data.colors[2]}")
        }
        processJob?.cancel()
        processJob = viewModelScope.launch {
            // 先抠图再缩放，两步在同一线程中依次执行
            flow{
                // With a background, the matting result is emitted. Without one, true is emitted
                // only to drive the map step.
                data?.let {
                    val matted = Photo.getInstance().processMatting(bitmap, it.colors,it.transparent)
                    emit(matted)
                }?: run {
                    emit(true)
                }
            }.map {
                // map ignores the emitted value and uses the copy that was handed to
                // processMatting. A width of 0 returns that copy at its current size; any other
                // width scales it to width by height.
                if(width == 0) {
                    bitmap
                } else {
                    ImageHelpers.scale(bitmap, width, height)
                }
            }.flowOn(Dispatchers.IO).collect{
                resultBitmap.value = it
            }
        }

    }

    fun save(bitmap: Bitmap){
        viewModelScope.launch {
            flow {
                val result = repository.insertPicture(bitmap)
                emit(result)
            }.flowOn(Dispatchers.IO).collect{
                // The inserted result is not checked. Any emitted value posts 1, which the
                // activity treats as done.
                progress.value = 1
            }
        }
    }

}
