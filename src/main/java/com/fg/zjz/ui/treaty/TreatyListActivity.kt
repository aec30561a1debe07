/*
 * Shows a screen titled with the terms-of-service heading, using the activity_treaty_list layout;
 * its only behaviour is passing taps on the container to an ActionClickListener.
 */
package com.fg.zjz.ui.treaty

import app.ui.action.ActionClickListener
import androidx.activity.viewModels
import app.base.DataBindingActivity
import app.binding.LinearBindingBase
import com.fg.zjz.R

class TreatyListActivity : DataBindingActivity<LinearBindingBase>(){
    private val viewModel: TreatyListModel by viewModels()

    override fun getLayoutId() = R.layout.activity_treaty_list

    override fun initView() {
        setTitle("服务条款")
    }

    override fun loadData() {
    }

    override fun initListener() {
        // The argument 3 is interpreted by ActionClickListener, not in this class.
        binding.container.setOnClickListener(ActionClickListener(this, 3))
    }



    companion object{
        const val INDEX = 0
    }



}
