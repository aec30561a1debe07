/*
 * Hilt-built ViewModel; its Repository argument isn't kept as a property, so it holds no state.
 */
package com.fg.zjz.ui.splash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.Repository
import javax.inject.Inject

@HiltViewModel
class SplashModel @Inject constructor(repository: Repository) : ViewModel()
