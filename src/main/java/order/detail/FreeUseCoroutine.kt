/*
 * Sets the model to Loading, copies the temp photo to a timestamped file on the IO dispatcher, and
 * passes the resulting path to PayFlowCollector, which finishes the update.
 */
package order.detail

import com.fg.zjz.entity.UiState
import com.fg.zjz.ui.order.detail.OrderDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FreeUseCoroutine(
    private val model: OrderDetailModel
) {
    suspend operator fun invoke() {
        model.mutableState.value = UiState.Loading()
        return flow {
            ChangePhotoFileNameCoroutine(this).invoke()
        }.flowOn(Dispatchers.IO)    //切换到协程子线程执行
            .collect(PayFlowCollector(model))   //收集最后的结果
    }
}
