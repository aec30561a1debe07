/*
 * Shows the stored orders in a list and lets the user clear them after confirming. The recycler
 * view gets the lazily created adapter, and the query coroutine is launched in the view model's
 * scope. Observers are attached to the view model's orders and clearState live data. Tapping an
 * item opens the detail screen with that entity. The title bar's right text opens a confirmation
 * dialog whose confirm action launches the clear coroutine.
 */
package com.fg.zjz.ui.order.list

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fg.zjz.R
import app.adapter.OrderAdapter
import orderlist.HiltOrderListActivity
import app.binding.RecyclerBaseBinding
import app.ui.action.NonCancelableFragment
import com.fg.zjz.ui.order.detail.OrderDetailActivity
import app.util.ToastUtils
import kotlinx.coroutines.launch
import orderlist.ClearOrdersCoroutine
import orderlist.OrderListObserver
import orderlist.QueryOrdersCoroutine

class OrderListActivity : HiltOrderListActivity<RecyclerBaseBinding>() {

    val viewModel: OrderListModel by viewModels()
    /**
     * Created on first access, so the instance set on the recycler view is the same one that later
     * receives the click listener.
     */
    val adapter by lazy { OrderAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_order_list

    override fun initView() {
        setTitle("订单列表")
        titleBar?.apply {
            setRightText("清空")
            rightCtv?.setTextColor(ContextCompat.getColor(this@OrderListActivity,R.color.color_F65454))
        }
    }

    override fun initListener() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@OrderListActivity)
            recyclerView.adapter = adapter
        }
        // viewModelScope is cancelled when the view model is cleared, not when the activity is
        // recreated.
        viewModel.viewModelScope.launch { QueryOrdersCoroutine(viewModel)() }
    }

    override fun loadData() {
        // the second argument selects which live data the observer handles
        viewModel.orders.observe(this, OrderListObserver(this,0))
        viewModel.clearState.observe(this, OrderListObserver(this,1))
        adapter.clickListener = { _,entity ->
            startActivity(Intent(this, OrderDetailActivity::class.java).apply {
                // The detail screen receives type 1 and the tapped entity under the ORDER_ENTITY
                // key.
                putExtra("type",1)
                putExtra("ORDER_ENTITY",entity)
            })
        }
    }

    override fun onRightClick() {
        val dialog = NonCancelableFragment()
        dialog.message = "确定要请空订单列表？"
        // The clear coroutine runs only from this confirm callback, never directly from the title
        // bar click.
        dialog.onConfirm = {
            ToastUtils.show("aggreFun")
            viewModel.viewModelScope.launch { ClearOrdersCoroutine(viewModel)() }
        }
        dialog.show(supportFragmentManager,"confirmClearDialog")
    }

    companion object{
         const val DEFAULT_POSITION =  0
    }
}
