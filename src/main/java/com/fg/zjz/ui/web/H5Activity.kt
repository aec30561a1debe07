/*
 * Shows a web page: start puts the address in the "url" extra, initView sets the app's page and
 * chrome clients on the web view, and loadData loads that extra.
 */
package com.fg.zjz.ui.web

import android.content.Context
import android.content.Intent
import app.base.DataBindingActivity
import app.binding.WebViewBaseBinding
import app.util2.AppWebChromeClient
import app.util2.AppWebViewClient
import com.fg.zjz.R

/**
 * Shows the web page whose address comes in the extra "url".
 */
class H5Activity : DataBindingActivity<WebViewBaseBinding>() {
    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra("url", url))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_base_web

    override fun initView() {
        binding.webView.webViewClient = AppWebViewClient()
        binding.webView.webChromeClient = AppWebChromeClient()
    }

    override fun loadData() {
        // A missing extra becomes an empty string, so loadUrl never gets null.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
