package wxpay

/**
 * The app's WeChat ids, settings to be filled in for a real build; empty here.
 */
object WxConfig {
    @JvmStatic
    var APP_ID: String = ""

    @JvmStatic
    var partnerId: String = ""

    @JvmStatic
    fun appId(): String = APP_ID
}
