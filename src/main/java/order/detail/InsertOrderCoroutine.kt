/*
 * Inserts one order entity through the Room DAO and emits the Long that the DAO's insertOrder
 * returns to the caller's collector.
 */
package order.detail

import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.room.AppDatabase
import kotlinx.coroutines.flow.FlowCollector

class InsertOrderCoroutine(
    private val entity: OrderEntity
) {
    suspend operator fun invoke(
        collector: FlowCollector<Long>
    ) {
        collector.emit(AppDatabase.factory.getInstance().getDao().insertOrder(entity))
    }
}
