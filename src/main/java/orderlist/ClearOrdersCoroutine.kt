package orderlist

import com.fg.zjz.room.AppDatabase
import com.fg.zjz.ui.order.list.OrderListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes every stored order off the main thread, then tells the model the table was cleared.
 */
class ClearOrdersCoroutine(private val model: OrderListModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AppDatabase.factory.getInstance().getDao().deleteAll()
        }
        model.clearState.value = 1
    }
}
