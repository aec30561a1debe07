package com.fg.zjz.ui.treaty.agreement

import app.ui.agreement.BaseBindingActivity
import androidx.activity.viewModels
import app.binding.AgreementBinding
import com.fg.zjz.R

class AgreementActivity : BaseBindingActivity<AgreementBinding>() {
    /**
     * Obtained on first access and kept in this activity's ViewModelStore, so it survives
     * rotation.
     */
    private val viewModel: AgreementModel by viewModels()

    override fun getLayoutId()= R.layout.activity_agreement
    override fun initView() {
        setTitle("用户协议")
    }

    override fun initListener() {
    }

    override fun loadData() {
    }
}
