/*
 * A selectable product priced in cents; getMoneyString turns 990 into "¥9.9".
 */
package com.fg.zjz.entity

data class Product(val type: Int, val money: Int, val name: String, val describe: String, var isChoose: Boolean) {
    fun getMoneyString(): String {
        return "\u00a5${money / 100.0}"
    }
}
