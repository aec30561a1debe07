package com.fg.zjz.ui.picture.explain

import androidx.lifecycle.ViewModel
import app.animation.e_2

class PictureExplainModel(e: e_2) : ViewModel() {
}
