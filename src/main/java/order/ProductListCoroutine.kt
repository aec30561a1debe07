package order

import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

//实现商品列表查询功能
class ProductListCoroutine(private val page: Int) {
    /**
     * Declared as Flow<*>, so collectors must cast items to the response type.
     */
    suspend operator fun invoke(): Flow<*> {
        return asFlow {
            RetrofitClient.api.getProductList(page)
        }
    }
}
