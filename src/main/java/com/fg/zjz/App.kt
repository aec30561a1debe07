/*
 * Application subclass that, in onCreate, publishes itself and its application context through
 * companion fields, sets the API base URL, installs the crash handler and initializes MMKV. The
 * companion helpers start store and share intents from the activity that
 * ActivityStack.topActivity() returns. The instance and context fields may only be read after
 * onCreate has run.
 */
package com.fg.zjz

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.HiltAppBase
import app.util.ToastUtils
import app.util2.ActivityStack
import app.util2.CrashHandler
import com.tencent.mmkv.MMKV
import config.ApiConfig
import kotlin.properties.Delegates

class App : HiltAppBase() {
    companion object utils {
        lateinit var instance: App

        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        var context: Context by Delegates.notNull()

        fun getApp(): App = instance

        /**
         * Any exception, such as no app handling market URIs, is printed and shown as a toast.
         */
        fun openAppStore(packageName: String) {
            try {
                val uri = "market://details?id=$packageName"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                ActivityStack.topActivity().startActivity(intent)
            } catch (exp: Exception) {
                exp.printStackTrace()
                ToastUtils.show("打开应用商店失败")
            }
        }

        /**
         * 分享应用，调起系统分享组件
         */
        fun shareApp() {
            // The chooser lets the user pick the target app, and the app name is its title.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "智能证照派对让您的证照体验更加便捷和高效。\n" + "https://service.example/h5/app/simple_photo.html"
            )
            intent.type = "text/plain"
            ActivityStack.topActivity()
                .startActivity(
                    Intent.createChooser(
                        intent,
                        ActivityStack.topActivity().getString(R.string.app_name)
                    )
                )
        }
    }

    override fun onCreate() {
        super.onCreate()
        App.instance = this
        App.context = applicationContext

        ApiConfig.baseUrl = "https://service.example/PhotoCard/"

        CrashHandler.init()

        MMKV.initialize(this)
    }
}
