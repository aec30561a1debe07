/*
 * Invokable query that requests the product list for one integer type from the Retrofit API and
 * returns the response as a Flow built by asFlow.
 */
package order

import com.fg.zjz.entity.Product
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

//实现商品列表查询功能
class ProductListCoroutine(private val type: Int) {
    suspend operator fun invoke(): Flow<AppResponseResult<List<Product>>> {
        return asFlow {
            RetrofitClient.api.getProductList(type)
        }
    }
}
