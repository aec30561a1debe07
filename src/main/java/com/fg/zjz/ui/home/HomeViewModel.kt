package com.fg.zjz.ui.home

import androidx.lifecycle.ViewModel
import image.ImageDecodeOptions

/**
 * Keeps no state; options is a constructor parameter only, not a property.
 */
class HomeViewModel(options: ImageDecodeOptions) : ViewModel() {
}
