package app.pay

/**
 * Told how a WeChat payment goes: 1 no WeChat, 2 paying, 3 request handed to WeChat.
 */
interface PayListener {
    fun onResult(flag: Int, msg: String)
}
