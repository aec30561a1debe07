/*
 * Hilt-built ViewModel; its Repository argument isn't kept as a property, so it holds no state.
 */
package com.fg.zjz.ui.service

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import data.Repository

@HiltViewModel
class ServiceModel @Inject constructor(repository: Repository) : ViewModel()
