package order

import androidx.lifecycle.Observer
import com.fg.zjz.entity.Product
import com.fg.zjz.entity.UiState
import com.fg.zjz.ui.order.OrderActivity

/**
 * One observer class for the order screen's two streams, chosen by kind: 0 the request state
 * (loading dialog), 1 the product list.
 */
class OrderObserver(private val activity: OrderActivity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.setLoadingDialogVisible(value is UiState.Loading)
            else -> activity.adapterHolder.setList(value as List<Product>)
        }
    }
}
