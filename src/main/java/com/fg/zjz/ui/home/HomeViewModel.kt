package com.fg.zjz.ui.home

import androidx.lifecycle.ViewModel
import data.Repository

/**
 * Keeps no state; repository is a constructor parameter only, not a property.
 */
class HomeViewModel(repository: Repository) : ViewModel() {
}
