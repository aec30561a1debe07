/*
 * Shows an order's detail page and lets the user save the order photo to the gallery. The "type"
 * intent extra picks how the page is filled: 0 queries the order by id and saves it, 1 rebuilds a
 * PayResult from a stored OrderEntity, 2 runs the free-use path, and 3 and 5 save the photo
 * locally and publish a result. Three LiveData values of OrderDetailModel are observed through
 * OrderDetailObserver. The save button reads photoFilePath, and a successful save may offer a
 * redeem code.
 */
package com.fg.zjz.ui.order.detail

import android.os.Build
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fg.zjz.R
import com.fg.zjz.entity.AppinfoBean
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.entity.PayResult
import app.base.requestNet
import app.binding.OrderDetailBaseBinding
import app.ext.singleClick
import app.ui.action.RedeemCodeDialog
import kotlinx.coroutines.launch
import app.util2.MmkvStore
import order.detail.HiltOrderDetailActivity
import order.detail.FreeUseCoroutine
import order.detail.OrderDetailObserver
import order.detail.QueryOrderCoroutine
import order.detail.SaveOrderCoroutine
import app.util.ToastUtils
import java.io.File
import java.util.Date

class OrderDetailActivity : HiltOrderDetailActivity<OrderDetailBaseBinding>() {

	companion object {
		const val TYPE_DEFAULT = 0x00

	}


	private val viewModel: OrderDetailModel by viewModels()


	/**
	 * 请求类型
	 */
	private var type: Int = TYPE_DEFAULT


	private lateinit var orderid: String

	private lateinit var inchPhoto: InchPhoto


	/**
	 * The save button does nothing while this is empty.
	 */
	@JvmField
	var photoFilePath = ""



	override fun loadData() {
		// The second argument tells OrderDetailObserver which of the three LiveData values it is
		// handling.
		viewModel.uiState.observe(this, OrderDetailObserver(this, 0))
		viewModel.payResult.observe(this, OrderDetailObserver(this, 1))
		viewModel.photoFilePath.observe(this, OrderDetailObserver(this, 2))
		binding.savePictureTv.singleClick {
			ToastUtils.log("photoFilePath $photoFilePath")
			if (photoFilePath.isNotEmpty()) {
				// On SDK 29 and below the save goes through OrderDetailFileLoader. Newer versions
				// take the insertImage branch.
				if (Build.VERSION_CODES.Q >= Build.VERSION.SDK_INT) {
					ToastUtils.log("saveImage29")
					lifecycleScope.launch {
						OrderDetailFileLoader(this@OrderDetailActivity).load()
					}

				} else {
					ToastUtils.log("saveImage")
					val file = File(photoFilePath)
					val insertImage: String? = MediaStore.Images.Media.insertImage(
						contentResolver,
						file.absolutePath,
						file.name,
						"证件照相关图片保存的图片"
					)
					// insertImage returns the new image's URI string, or null on failure. Null or
					// empty counts as a failed save.
					if (!insertImage.isNullOrEmpty()) {
						ToastUtils.show("保存成功")
						showRedeemDialog()
					} else {
						ToastUtils.show("保存失败")
					}
				}
			}

		}
		// Read only after the observers and save listener are registered.
		type = intent.getIntExtra("type", TYPE_DEFAULT)

		when (type) {
			TYPE_DEFAULT -> {
				// The !! throws if the INCH_TYPE extra is missing.
				inchPhoto = intent.getParcelableExtra("INCH_TYPE")!!
				orderid = intent.getStringExtra("ORDER_ID").toString()
				// Waits 2000 ms before querying the order, then passes the query result to
				// SaveOrderCoroutine.
				viewModel.requestNet(
					block = { QueryOrderCoroutine(orderid)() },
					delayMillis = 2000,
					success = { SaveOrderCoroutine(inchPhoto.title, viewModel)(it) })
			}

			1 -> {
				val orderEntity = intent.getParcelableExtra<OrderEntity>("ORDER_ENTITY")
				ToastUtils.log("orderEntity $orderEntity")
				val payResult =
					if (orderEntity != null) {
						photoFilePath=orderEntity.photoFilePath
						PayResult(
							orderEntity.pichTitle,
							1,
							"",
							payTime = orderEntity.payTime,
							money = orderEntity.money,
							orderId = orderEntity.orderId
						)
					} else {
						// Without a stored entity the page gets a PayResult with 0, empty strings
						// and nulls.
						PayResult("", 0, "", null, null, null)
					}
				viewModel.payResult.value = payResult
			}

				2 -> {
					inchPhoto = intent.getParcelableExtra("INCH_TYPE")!!
					// Runs in the view model's scope, so it is not cancelled when the activity is
					// recreated.
					viewModel.viewModelScope.launch {
						FreeUseCoroutine(viewModel)()
					}
				}
				3, 5 -> {
					lifecycleScope.launch {
						inchPhoto = this@OrderDetailActivity.intent.getParcelableExtra("INCH_TYPE")!!
						// Builds a fresh entity from the photo title, with 0, an empty string and
						// the current time formatted as yyyy-MM-dd HH:mm.
						val orderEntity = OrderEntity(
							this@OrderDetailActivity.inchPhoto.title,
							0,
							"",
							viewModel.dateFormat.format(Date())
						)
						// Type 5 saves the photo without inserting the order into the database.
						// This call launches its own coroutine and returns at once, so payResult
						// below is set before the photo path arrives.
						viewModel.saveImageAndInsertSql(orderEntity, type != 5)
						val payResult = PayResult(
							orderEntity.pichTitle,
							1,
							"",
							payTime = orderEntity.payTime,
							money = orderEntity.money,
							orderId = orderEntity.orderId
						)
						ToastUtils.log("orderEntity $orderEntity")
						// Resets the stored redeem counter to 0.
						MmkvStore.put("REDEEM_COUNT",0)
						this@OrderDetailActivity.viewModel.payResult.value = payResult
					}
				}
		}
	}

	override fun getLayoutId(): Int = R.layout.activity_order_detail


	override fun initListener() {
		binding.apply {
			// Lets the binding observe the model's LiveData.
			lifecycleOwner = this@OrderDetailActivity
			setModel(viewModel)
		}
	}

	override fun initView() {
		setTitle("订单详情")
	}


	/**
	 * Shows the redeem dialog only if app info is stored, type is 0, the product type is 1, redeem
	 * is positive and IS_JOIN_REDEEM is not true.
	 */
	fun showRedeemDialog() {
		// 获取应用信息，判断是否开启兑换码功能
		val item = MmkvStore.mmkv?.decodeParcelable("APP_INFO_BEAN", AppinfoBean::class.java)
		item?.let {
			if (type == TYPE_DEFAULT) {
				val productType = inchPhoto.productType
				if (productType == 1 && it.redeem > 0) {
					val isJoinRedeem = MmkvStore.mmkv?.decodeBool("IS_JOIN_REDEEM", false) == true
					if (!isJoinRedeem)
						RedeemCodeDialog().show(
							supportFragmentManager,
							"RedeemCodeDialog"
						)

				}
			}
		}
	}

}
