/*
 * Online support chat screen: a vertical RecyclerView shows Consult items through one
 * ConsultAdapter, and the send button gets an ActionClickListener with code 2. The adapter is
 * built lazily and reached only through consultAdapter(), so the RecyclerView and the list update
 * use the same instance.
 */
package com.fg.zjz.ui.service

import app.ui.action.ActionClickListener
import app.adapter.ConsultAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatInputBindingBase
import com.fg.zjz.entity.Consult
import com.fg.zjz.R
import helper.ServiceRecycleHelper
import app.ui.hilt.HiltServiceActivity

/**
 * 在线客服
 */
class ServiceActivity : HiltServiceActivity<ChatInputBindingBase>() {

    private val model by viewModels<ServiceModel>()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_service

    override fun getImmersionMode(): Int = 4

    override fun initView() {
        setTitle("在线客服")
    }

    override fun initListener() {
        val serviceRecycleHelper = ServiceRecycleHelper(this@ServiceActivity)

        // The list starts empty, so the screen opens with no messages.
        val data = ArrayList<Consult>()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ServiceActivity)
            adapter = consultAdapter()
        }
        consultAdapter().setList(data)
    }

    /**
     * Built on first access; every later call returns the same adapter.
     */
    private val adapterLazy = lazy { ConsultAdapter() }
    fun consultAdapter(): ConsultAdapter {
        return adapterLazy.value
    }

    override fun loadData() {
        binding.apply {
            sendTv.setOnClickListener(ActionClickListener(this@ServiceActivity, 2))
        }
    }
}
