package order.detail

import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

//实现订单查询
class QueryOrderCoroutine(private val orderId: String) {
    /**
     * Returns Flow<*>, so collectors must cast emitted values to the response type.
     */
    suspend operator fun invoke(): Flow<*> {
        return asFlow {
            RetrofitClient.api.queryOrder(orderId)
        }
    }
}
