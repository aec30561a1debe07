/*
 * Takes the copied photo path and watermarks that file on the IO dispatcher. Back on the
 * collecting context, it sets the model to Success, stores the path and posts a PayResult with
 * result 1.
 */
package order.detail

import com.fg.zjz.entity.PayResult
import com.fg.zjz.entity.UiState
import com.fg.zjz.ui.order.detail.OrderDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class PayFlowCollector(
    private val model: OrderDetailModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        //获取文件路径加水印
        withContext(Dispatchers.IO) {
            WatermarkCoroutine(value).invoke()
        }
        //返回支付成功
        model.mutableState.value = UiState.Success()
        model.photoFilePath.value = value
        model.payResult.value = PayResult(reslut = 1, msg = "")
    }
}
