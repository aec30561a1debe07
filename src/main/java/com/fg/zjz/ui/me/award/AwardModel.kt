/*
 * Holds an AwardRepository, a new one by default, plus a message LiveData next to BaseViewModel's
 * state.
 */
package com.fg.zjz.ui.me.award

import androidx.lifecycle.MutableLiveData
import award.AwardRepository
import app.base.BaseViewModel

class AwardModel(val repository: AwardRepository = AwardRepository()) : BaseViewModel() {
    val message = MutableLiveData<String>()
}
