package com.fg.zjz.ui.treaty.agreement

import androidx.lifecycle.ViewModel
import data.Repository

/**
 * 用户协议
 */
class AgreementModel(repository: Repository) : ViewModel()
