package orderlist

import androidx.lifecycle.Observer
import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.ui.order.list.OrderListActivity

/**
 * One observer class for the order list's two streams, chosen by kind: 0 the stored orders fill
 * the list, 1 the orders were cleared, so the list is emptied.
 */
class OrderListObserver(private val activity: OrderListActivity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.adapter.setList(value as List<OrderEntity>)
            else -> activity.adapter.setList(emptyList())
        }
    }
}
