/*
 * Splash screen that collects the values of intervalFlow(1, 3, 1000L) and toasts each one. When
 * the value 3 arrives, it opens MainActivity and finishes itself.
 */
package com.fg.zjz.ui.splash

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fg.zjz.R
import com.fg.zjz.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.base.BaseActivity
import timer.intervalFlow
import app.util.ToastUtils

/**
 *
 * 引导页
 */
class SplashActivity : BaseActivity() {
    private val model by viewModels<SplashModel>()

    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun getStatusBarColor(): Int = R.color.background_color
    override fun isTitleBarEnabled(): Boolean = false
    override fun initView() {
    }

    override fun initListener() {
        ToastUtils.showWithTag("splash lifecycleScope", "core")
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and collects the flow again from
            // its start on return, so leaving the screen restarts the count.
            intervalFlow(1, 3, 1000L).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                ToastUtils.show("splash $it")
                if (it == 3) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    // Finishing takes the splash off the back stack, so back from MainActivity
                    // does not return here.
                    finish()
                }
            }

        }

    }

}
