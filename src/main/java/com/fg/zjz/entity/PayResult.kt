/*
 * Carries a payment outcome with optional order details, plus view helpers that turn nulls into
 * empty strings.
 */
package com.fg.zjz.entity

import android.view.View

data class PayResult(
        var pichTitle: String? = null,
        var reslut: Int,
        val msg: String,
        var payTime: String? = null,
        val money: Int? = null,
        val orderId: String? = null,
        val user: User? = null
) {

    /**
     * Maps a flag to a visibility value; GONE also frees the view's layout space.
     */
    fun isShow(show: Boolean): Int {
        return if (show) View.VISIBLE else View.GONE
    }

    /**
     * money is in cents: 1250 gives "¥ 12.5".
     */
    fun getMoneyText(): String {
        if (money != null) {
            return "\u00a5 ${money / 100.0}"
        }
        return ""
    }

    fun getOrderIdText(): String {
        return orderId ?: ""
    }

    fun getPayTimeText(): String {
        return payTime ?: ""
    }

}
