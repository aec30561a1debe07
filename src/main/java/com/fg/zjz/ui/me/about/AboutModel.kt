/*
 * Declares a ViewModel that takes a Repository without storing it and holds no state.
 */
package com.fg.zjz.ui.me.about

import androidx.lifecycle.ViewModel
import data.Repository

class AboutModel(repository: Repository) : ViewModel()
