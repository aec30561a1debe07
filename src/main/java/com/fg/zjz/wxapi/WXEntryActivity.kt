/*
 * Receives the results WeChat returns to the app for login, message sharing and mini-program
 * launches, and closes itself after each one. Intents arriving in onCreate or onNewIntent go to
 * the IWXAPI from WxApiHolder, which calls back onResp. onResp maps the error code to a localized
 * message, labels the command type, logs both and finishes. Requests from WeChat (onReq) are
 * ignored.
 */
package com.fg.zjz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fg.zjz.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.common.stringOf
import app.util.ToastUtils
import wechat.WxApiHolder

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val logTag = "WXEntry"
    /**
     * Lazy, so WxApiHolder is first asked for the API when the first intent is handled.
     */
    private val wxApi: IWXAPI by lazy { WxApiHolder.getApi() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Exceptions from handleIntent are printed, not rethrown.
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent() calls return this intent rather than
        // the one that created the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        ToastUtils.trace(logTag)

        // Any code other than these four, such as ERR_SENT_FAILED, falls to errcode_unknown.
        val result = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> stringOf(R.string.errcode_success)
            BaseResp.ErrCode.ERR_USER_CANCEL -> stringOf(R.string.errcode_cancel)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> stringOf(R.string.errcode_deny)
            BaseResp.ErrCode.ERR_UNSUPPORT -> stringOf(R.string.errcode_unsupported)
            else -> stringOf(R.string.errcode_unknown)
        }

        // The label only feeds the log line. Unknown types give null, and so does a SENDAUTH-typed
        // response that is not a SendAuth.Resp; either way it prints as "null".
        val command = if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp is SendAuth.Resp) {
                "COMMAND_SENDAUTH"
            } else {
                null
            }
        } else if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            "COMMAND_SENDMESSAGE_TO_WX"
        } else if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            resp as WXLaunchMiniProgram.Resp
            "COMMAND_LAUNCH_WX_MINIPROGRAM"
        } else {
            null
        }

        ToastUtils.debug("微信回调 $command->$result", logTag)
        // Finishes on every response, so each instance handles one callback.
        finish()
    }
}
