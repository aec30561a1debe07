/*
 * Rebuilds each outgoing request with its original method, body and headers before passing it down
 * the chain, giving one place to add fixed headers.
 */
package com.fg.zjz.network

import okhttp3.Interceptor
import okhttp3.Response

import java.io.IOException

/**
 * 重建请求，保留原有的方法、请求体和头部
 */
class CommonHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        // Re-setting method and body keeps POST and other bodied requests intact in the rebuilt
        // request.
        builder.method(request.method,request.body)
        //如果有其它固定头部在此添加
        val headers = request.headers
        val headerNames = headers.names()
        for (headerName in headerNames) {
            val value = headers[headerName]
            if (value!=null){
                builder.header(headerName, value)
            }
        }
        request = builder.build()
        return chain.proceed(request)
    }
}
