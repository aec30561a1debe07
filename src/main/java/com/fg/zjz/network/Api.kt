/*
 * Declares the backend's GET endpoints as Retrofit suspend functions, each wrapping its payload in
 * AppResponseResult. A payment order comes from createOrder, and its orderId from the returned
 * WxOrder is what queryOrder takes to check the result.
 */
package com.fg.zjz.network

import com.fg.zjz.entity.AppinfoBean
import com.fg.zjz.entity.InviteBean
import com.fg.zjz.entity.PayResult
import com.fg.zjz.entity.Product
import com.fg.zjz.entity.User
import com.fg.zjz.entity.WxOrder

import retrofit2.http.GET
import retrofit2.http.Query

interface  Api {
    //api接口
    @GET("book/sayHello")
    suspend   fun sayHello():AppResponseResult<String>

    /**
     * Hits the same path as getProduct but sends no type query parameter.
     */
    @GET("product/getProduct")
    suspend  fun getTest():AppResponseResult<Product>

    @GET("user/getUser")
    suspend fun getUser(@Query("phoneCode") phoneCode:String):AppResponseResult<User>

    @GET("product/getProduct")
    suspend fun getProduct(@Query("type") type: Int): AppResponseResult<Product>

    @GET("product/getProductList")
    suspend fun getProductList(@Query("type") type: Int): AppResponseResult<List<Product>>

    /**
     * All three query values are non-null strings, so callers must pass a value even when there is
     * no invite code.
     */
    @GET("wxpay/createOrder")
    suspend fun createOrder(@Query("type") type: Int,@Query("phoneCode")phoneCode:String
    ,@Query("inviteCode")inviteCode:String): AppResponseResult<WxOrder>

    @GET("wxpay/queryOrder")
    suspend fun queryOrder(@Query("orderId") orderId: String): AppResponseResult<PayResult>

    @GET("invite/getInviteCode")
    suspend fun getInviteCode(@Query("phoneCode") phoneCode: String): AppResponseResult<InviteBean>

    @GET("appinfo/getAppinfo")
    suspend fun getAppinfo(@Query("id") id: Int,@Query("phoneCode")phoneCode:String): AppResponseResult<AppinfoBean>


}
