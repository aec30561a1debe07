/*
 * Carries the payment parameters and order details that createOrder returns for one order.
 */
package com.fg.zjz.entity

data class WxOrder(val appId:String, val nonceStr:String, val packageValue:String,
                   val partnerId:String, val prepayId:String, val sign:String,
                   val timeStamp:String, val orderId:String, val money:Int)
