/*
 * Receives WeChat payment results and passes them on to the app through the default EventBus.
 * Intents from onCreate or onNewIntent go to the IWXAPI from WxApiHolder, which calls back onResp.
 * onResp reduces the error code to a success flag and a localized message. It posts a WxPayEvent
 * only for pay responses, then logs and finishes in every case.
 */
package com.fg.zjz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fg.zjz.R
import com.fg.zjz.entity.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import app.common.stringOf
import app.util.ToastUtils
import wechat.WxApiHolder

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val logTag = "WXPayEntry"
    private val wxApi: IWXAPI by lazy { WxApiHolder.getApi() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        ToastUtils.trace(logTag)
        // Every branch of the when below assigns both vals, so they are definitely assigned
        // afterwards.
        val success: Boolean
        val result: String
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                success = true
                result = stringOf(R.string.pay_success)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                success = false
                result = stringOf(R.string.pay_cancel)
            }
            else -> {
                success = false
                result = stringOf(R.string.pay_fail)
            }
        }

        // Responses of other types are logged but never posted.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayEvent(success,result))
        }

        ToastUtils.debug("微信回调 ->$result", logTag)

        finish()
    }
}
