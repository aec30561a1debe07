/*
 * Holds the order list and an integer clear state as live data that the list screen observes.
 */
package com.fg.zjz.ui.order.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fg.zjz.entity.OrderEntity
import data.Repository

class OrderListModel(repository: Repository) : ViewModel() {
    val orders = MutableLiveData<List<OrderEntity>>()
    val clearState = MutableLiveData<Int>()
}
