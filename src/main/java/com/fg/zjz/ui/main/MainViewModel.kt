/*
 * Holds two LiveData streams that the main screen observes: a loading flag and the loaded app
 * info.
 */
package com.fg.zjz.ui.main

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.fg.zjz.entity.AppinfoBean
import app.main.MainRepository

class MainViewModel(val repository: MainRepository) : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val appInfo = MutableLiveData<AppinfoBean>()

}
