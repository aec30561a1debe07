/*
 * Holds one shared Retrofit instance built on an OkHttp client with basic logging, the header
 * interceptor and 10-second timeouts. Both are created lazily on first use of api and then reused.
 */
package com.fg.zjz.network

import config.ApiConfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

object RetrofitClient {
    /**
     * Reads okHttpClient declared below; lazy delegation means it is initialized on first access
     * here.
     */
    private val instance by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each read calls create, returning a new proxy that shares the same Retrofit and client.
     */
    val api: Api
        get() = instance.create(Api::class.java)

    private val okHttpClient by lazy {
        val builder = OkHttpClient().newBuilder()
        val logSink = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Interceptors run in the order added, so the logger sees the request before the header
        // interceptor rebuilds it.
        builder.interceptors().add(logSink) //日志拦截器
        val headerInterceptor = CommonHeaderInterceptor()
        builder.interceptors().add(headerInterceptor) //头部拦截器
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        builder.build()
    }
}
