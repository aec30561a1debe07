package order

import com.fg.zjz.entity.Product
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.ui.order.OrderModel

/**
 * Success step of the product list request: publishes the server's products to the model.
 */
class ProductListResultCoroutine(private val model: OrderModel) {
    suspend operator fun invoke(result: AppResponseResult<List<Product>>) {
        model.products.value = result.data
    }
}
