package com.fg.zjz.ui.tool

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.ImageHelpers
import com.fg.photo.Photo
import data.Repository
import app.di2.WxPayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ToolViewModel(repository: Repository) : ViewModel() {
    val file = MutableLiveData<File>()
    val loading = MutableLiveData<Boolean>()
    val bitmap = MutableLiveData<Bitmap>()
    /**
     * Built on first access, so creating this view model never constructs a WxPayHelper.
     */
    private val service by lazy { WxPayHelper() }

    /**
     * Cuts the person out of the photo at path (matting, transparent background) off the main
     * thread; then loading is posted, and the result bitmap when the photo decoded.
     */
    fun load(path: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                ImageHelpers.decodeFile(path)?.copy(Bitmap.Config.ARGB_8888, true)?.also {
                    Photo.getInstance().processMatting(it, intArrayOf(255, 255, 255), true)
                }
            }
            loading.value = false
            result?.let { bitmap.value = it }
        }
    }
}
