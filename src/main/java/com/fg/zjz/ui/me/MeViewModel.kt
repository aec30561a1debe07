/*
 * Exposes loading and message LiveData and, on construction, launches UserCollectBlock with this
 * model in viewModelScope, so it is cancelled when the model is cleared.
 */
package com.fg.zjz.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import data.Repository
import kotlinx.coroutines.launch
import app.me.UserCollectBlock

class MeViewModel(repository: Repository) : BaseViewModel() {

    val loadingFlag = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData object as loadingFlag, not a read-only view.
     */
    val loadingFlagView = loadingFlag

    val messageText = MutableLiveData<String>()
    val messageTextView = messageText

    init {
        viewModelScope.launch { UserCollectBlock(this@MeViewModel)() }
    }
}
