/*
 * Shows the installed version name and compares the installed versionCode with an AppinfoBean
 * cached in MMKV under "APP_INFO_BEAN". The underlined new-version link stays visible only when
 * the cached code is higher. The link opens a fixed URL in an external viewer, and the two
 * protocol links open H5 pages under ApiConfig.baseUrl.
 */
package com.fg.zjz.ui.me.about

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import app.ext.singleClick
import app.base.DataBindingActivity
import app.binding.AboutBaseBinding
import com.fg.zjz.R
import com.fg.zjz.entity.AppinfoBean
import com.fg.zjz.ui.web.H5Activity
import config.ApiConfig
import app.util2.MmkvStore

class AboutActivity : DataBindingActivity<AboutBaseBinding>() {

    private val viewModel: AboutModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        setTitle("关于")
    }

    override fun loadData() {
        //获取当前版本号
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        binding.versionTv.text = "版本 V$versionName"
        // The lookup is null-safe on the MMKV instance, so a missing store and a missing key both
        // yield null.
        val appinfoBean = MmkvStore.mmkv?.decodeParcelable("APP_INFO_BEAN", AppinfoBean::class.java)

        // The underline is set before the visibility check, so it applies whenever the link is
        // shown.
        binding.newVersionTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // With no cached bean, the link keeps its layout text and visibility.
        if (appinfoBean != null) {
            val currentVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode

            // For example, a cached code of 12 against an installed 10 shows the link with the
            // cached version name, while a cached code of 10 or lower hides it.
            if (appinfoBean.versionCode > currentVersionCode) {
                binding.newVersionTv.text = "${getString(R.string.last_version)} ${appinfoBean.versionName}"
            } else {
                binding.newVersionTv.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        binding.userProtocolTv.singleClick {
            // The path has no leading slash, so it joins correctly only when baseUrl ends with
            // one.
            H5Activity.start(this, ApiConfig.baseUrl + "h5/protocol/userProtocol.html")
        }

        binding.privacyTv.singleClick {
            H5Activity.start(this, ApiConfig.baseUrl + "h5/protocol/zh_privacy.html")
        }

        binding.newVersionTv.singleClick {
            // 创建一个 Uri 对象，指定要打开的链接
            val uri = Uri.parse("https://vendor.example/")
            // 创建一个 Intent 对象，指定类型为 ACTION_VIEW，并传入 Uri 对象
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // 启动意图打开链接
            startActivity(intent)
        }

    }

}
