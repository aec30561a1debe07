package com.fg.zjz.ui.treaty.agreement

import androidx.lifecycle.ViewModel
import image.ImageDecodeOptions

/**
 * 用户协议
 */
class AgreementModel(service: ImageDecodeOptions) : ViewModel()
