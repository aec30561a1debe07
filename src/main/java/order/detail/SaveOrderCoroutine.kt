package order.detail

import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.entity.PayResult
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.ui.order.detail.OrderDetailModel

/**
 * Success step of the order query: publishes the result under the photo's title and, when the
 * order is paid, keeps the photo and stores the order.
 */
class SaveOrderCoroutine(private val title: String, private val model: OrderDetailModel) {
    suspend operator fun invoke(result: AppResponseResult<PayResult>) {
        val payResult = result.data
        payResult.pichTitle = title
        model.payResult.value = payResult
        if (payResult.reslut == 1) {
            model.saveImageAndInsertSql(
                OrderEntity(title, payResult.money ?: 0, payResult.orderId ?: "", payResult.payTime ?: ""),
                true
            )
        }
    }
}
