/*
 * Holds the detail page's LiveData and saves the order photo. saveImageAndInsertSql runs
 * ChangePhotoFileNameCoroutine on the IO dispatcher. It publishes each emitted path and stores it
 * on the entity, then, if asked, inserts the entity. When the flow ends it posts PayEvent(1).
 */
package com.fg.zjz.ui.order.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.entity.PayEvent
import com.fg.zjz.entity.PayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtils
import order.detail.ChangePhotoFileNameCoroutine
import order.detail.InsertOrderCoroutine
import java.text.SimpleDateFormat

class OrderDetailModel : BaseViewModel() {
	val payResult = MutableLiveData<PayResult>()
	val photoFilePath = MutableLiveData<String>()
	/**
	 * Pattern used by the activity to stamp payTime.
	 */
	var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

	fun saveImageAndInsertSql(
		orderEntity: OrderEntity,
		isInsertToDatabase: Boolean
	) {
		viewModelScope.launch {
			flow<String> { ChangePhotoFileNameCoroutine(this)() }
				.flowOn(Dispatchers.IO)
				.collect(object : FlowCollector<String> {
					// emit runs in viewModelScope's context, because flowOn only moves the
					// upstream work to IO. That is why setting .value directly is allowed here.
					override suspend fun emit(value: String) {
							ToastUtils.log("changePhotoFileName $value")
							// An empty path skips both the path update and the insert, but
							// PayEvent is still posted.
							if (value.isEmpty()) {
								ToastUtils.show("文件保存失败")
								return
							} else {
								photoFilePath.value = value
								orderEntity.photoFilePath = value

							}
							if (isInsertToDatabase) {
								// collect with no action just drives the insert to completion on
								// IO.
								flow<Long> { InsertOrderCoroutine(orderEntity)(this) }.flowOn(Dispatchers.IO).collect()
							} else {
								return
							}
					}


				})
			// Posted only after the whole flow has been collected.
			EventBus.getDefault().post(PayEvent(1))
		}
	}

}
