package wechat

import com.fg.zjz.App
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wxpay.WxConfig

/**
 * The app's one WeChat API object, registered with the app id on first use.
 */
object WxApiHolder {
    private var api: IWXAPI? = null

    @JvmStatic
    fun getApi(): IWXAPI = api ?: WXAPIFactory.createWXAPI(App.context, WxConfig.appId(), true).also {
        it.registerApp(WxConfig.appId())
        api = it
    }
}
