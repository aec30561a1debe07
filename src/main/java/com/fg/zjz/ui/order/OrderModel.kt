/*
 * Creates an order on the server and starts a WeChat payment for it. createOrder sends the request
 * through requestNet. On success it publishes the returned WxOrder and hands it to WxPay. WxPay
 * fills a PayReq from WxConfig and the order's fields and sends it through a WxPayHelper that is
 * created on first use.
 */
package com.fg.zjz.ui.order

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.requestNet
import com.fg.zjz.entity.Product
import com.fg.zjz.entity.WxOrder
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.RetrofitClient
import com.tencent.mm.opensdk.modelpay.PayReq
import app.di2.WxPayHelper
import app.util.ToastUtils
import wxpay.WxConfig
import java.util.Random

class OrderModel : BaseViewModel() {

    /**
     * Set before the payment starts, so observers get the order even when WeChat is missing.
     */
    val wxOrder = MutableLiveData<WxOrder>()
    val products= MutableLiveData<List<Product>>()


    fun createOrder(
        photoId: Int,
        pithTitle: String,
        inviteCode: String
    ) {
        requestNet(
            block = {
                RetrofitClient.api.createOrder(
                    photoId, pithTitle, inviteCode
                ).asFlow()
            },
            success = { result ->
                wxOrder.value = result.data
                WxPay(result.data)
            }
        )
    }


    /**
     * WxPayHelper is created on the first payment, not with the view model.
     */
    private val payHelper = lazy { WxPayHelper() }


    private fun WxPay(order: WxOrder)=
        when{
            // If WeChat is not installed, the user gets a toast and only code 1 goes to the
            // helper's callback; nothing is sent.
            !payHelper.value.lazyService.value.isWXAppInstalled -> {
                ToastUtils.show("未安装微信或者微信未认证")
                // The safe call skips the report when no activityResult callback is set.
                payHelper.value.activityResult?.onResult(1, "未安装微信")
            }

            else -> {
                payHelper.value.activityResult?.onResult(2, "正在支付")
                val payReq = PayReq()
                payReq.appId = WxConfig.appId()
                payReq.partnerId = WxConfig.partnerId
                payReq.prepayId = order.prepayId //预支付id
                // Fixed package value that the WeChat Pay SDK expects for app payments.
                payReq.packageValue = "Sign=WXPay"

                val chars =
                    "0123456789ABCDEFGHIJKLMNOPQRSTUVWSYZ"
                val str =
                    StringBuilder()

                val rd = Random()

                repeat(32){ str.append(chars[rd.nextInt(chars.length)]) }
                // The nonce, timestamp and signature all come from the server's order response.
                payReq.nonceStr = order.nonceStr
                payReq.timeStamp = order.timeStamp
                payReq.sign = order.sign //签名
                ToastUtils.log(
                    "PayReq::$payReq",
                    "WxPay"
                )
                payHelper.value.lazyService.value.sendReq(payReq)
                // Code 3 is reported as soon as sendReq returns, without waiting for any payment
                // result.
                payHelper.value.activityResult?.onResult(3, "支付结束")
            }
        }

}
