/*
 * An empty view model whose repository parameter is accepted but not stored.
 */
package com.fg.zjz.ui.picture.explain

import androidx.lifecycle.ViewModel
import data.Repository

class PictureExplainModel(repository: Repository) : ViewModel() {
}
