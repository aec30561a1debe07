package order

import androidx.lifecycle.Observer
import app.adapter.AdapterClickListener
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
            else -> {
                val products = value as List<Product>
                activity.productAdapter.setList(products)
                // The product that comes chosen is applied as a tap on its row applies it.
                val chosen = products.indexOfFirst { it.isChoose }
                if (chosen >= 0) AdapterClickListener(activity.productAdapter, chosen, 2).onClick(null)
            }
        }
    }
}
