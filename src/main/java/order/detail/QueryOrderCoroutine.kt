package order.detail

import com.fg.zjz.entity.PayResult
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

//实现订单查询
class QueryOrderCoroutine(private val orderId: String) {
    suspend operator fun invoke(): Flow<AppResponseResult<PayResult>> {
        return asFlow {
            RetrofitClient.api.queryOrder(orderId)
        }
    }
}
