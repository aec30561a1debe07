package com.fg.zjz.ui.tool

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.Repository
import app.di2.ServiceHolder
import java.io.File

class ToolViewModel(arg: Repository) : ViewModel() {
    val file = MutableLiveData<File>()
    val loading = MutableLiveData<Boolean>()
    val bitmap = MutableLiveData<Bitmap>()
    /**
     * Built on first access, so creating this view model never constructs a ServiceHolder.
     */
    private val service by lazy { ServiceHolder() }
}
