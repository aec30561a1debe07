package orderlist

import com.fg.zjz.room.AppDatabase
import com.fg.zjz.ui.order.list.OrderListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads every stored order off the main thread and publishes the list to the model.
 */
class QueryOrdersCoroutine(private val model: OrderListModel) {
    suspend operator fun invoke() {
        model.orders.value = withContext(Dispatchers.IO) {
            AppDatabase.factory.getInstance().getDao().getAllOrders()
        }
    }
}
