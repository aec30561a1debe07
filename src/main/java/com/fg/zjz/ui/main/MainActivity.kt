/*
 * Main screen that hosts three bottom tabs in one container and starts configuration loading.
 * initListener shows a privacy dialog when consent is not stored yet; otherwise it calls
 * loadConfig at once. loadData wires the radio group, opens the home tab and observes the view
 * model's two LiveData streams. switchTab keeps one fragment per radio id and reuses any fragment
 * the FragmentManager already holds.
 */
package com.fg.zjz.ui.main

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.RadioGroupBaseBinding
import com.fg.zjz.R
import com.tencent.bugly.crashreport.CrashReport
import app.ui.action.PrivacyDialog
import kotlinx.coroutines.launch
import app.main.HiltMainActivity
import app.main.PhotoInitBlock
import app.main.TabCheckedListener
import app.main.UpdateObserver
import app.me.MeFragment
import app.photosize.PhotoSizeFragment
import app.prefs.InviteCodeStore
import app.tool.ToolFragment
import com.blankj.utilcode.util.FragmentUtils

class MainActivity : HiltMainActivity<RadioGroupBaseBinding>() {
    companion object {
        const val NONE = 0
    }


    override fun isTitleBarEnabled() = false
    override fun getLayoutId(): Int = R.layout.activity_main

    @JvmField
    var configLoadingDialog: ProgressDialog? = null
    private val viewModel: MainViewModel by viewModels()
    private fun getMainViewModel(): MainViewModel = viewModel


    override fun initListener() {
        if (!InviteCodeStore.getAgreedPrivacy()) {
            val dialog = PrivacyDialog()
            // Crash reporting starts only inside this callback, after consent and before config
            // loads.
            dialog.onAgree = {
                // 用户同意后再初始化 Bugly
                CrashReport.initCrashReport(applicationContext,"YOUR_BUGLY_APP_ID",false)
                loadConfig()
            }
            dialog.show(supportFragmentManager, "app_privacy")
        } else {
            loadConfig()
        }
    }
    override fun loadData() {
        // 底部 Tab
        binding.radioGroup.setOnCheckedChangeListener(TabCheckedListener(this))
        switchTab(R.id.homeRb)

        // 观察数据
        getMainViewModel().loadingState.observe(this, UpdateObserver(this,0))
        getMainViewModel().appInfo.observe(this, UpdateObserver(this,1))
    }

    /**
     * Maps a radio button id to its tab fragment; switchTab fills the entries lazily.
     */
    private val fragmentMap = HashMap<Int, Fragment>()
    /**
     * Holds every fragment switchTab has selected, in selection order and without duplicates; this
     * list drives the show/hide pass.
     */
    private val addedFragments: ArrayList<Fragment> = ArrayList()
    fun switchTab(id: Int) {
        if (id == R.id.homeRb) {
            // The home tab is resolved only when it has no entry yet. It prefers a fragment the
            // manager already holds under the class's canonical name, such as one restored after
            // recreation.
            if (fragmentMap[id] == null) {
                var f = supportFragmentManager.findFragmentByTag(PhotoSizeFragment::class.java.canonicalName)
                if (f == null) {
                    fragmentMap[id] = PhotoSizeFragment()
                } else {
                    fragmentMap[id] = f
                }
            }
        } else if (id == R.id.meRb) {
            var f = supportFragmentManager.findFragmentByTag(MeFragment::class.java.canonicalName)
            if (f == null) {
                fragmentMap[id] = MeFragment()
            } else {
                fragmentMap[id] = f
            }
        } else if (id == R.id.toolRb) {
            var f = supportFragmentManager.findFragmentByTag(ToolFragment::class.java.canonicalName)
            if (f == null) {
                fragmentMap[id] = ToolFragment()
            } else {
                fragmentMap[id] = f
            }
        }

        // An id outside the three tabs leaves f null, so nothing changes.
        val f: Fragment? = fragmentMap.get(id)
        if (f != null) {
            if (!addedFragments.contains(f)) {
                addedFragments.add(f)
            }
            val fm = supportFragmentManager
            val added = fm.findFragmentByTag(f.javaClass.name)
            // add the tab fragment to the container unless it is already attached
            if (!(added != null && added.isAdded)) {
                // Creates the arguments bundle if it is missing, then records the container id and
                // visibility flags before adding the fragment to mainFrame.
                val args = f.arguments ?: Bundle().also { f.arguments = it }
                args.putInt("args_id", R.id.mainFrame)
                args.putBoolean("args_is_hide", false)
                args.putBoolean("args_is_add_stack", false)
                args.putString("args_tag", null)
                FragmentUtils.add(fm, f, R.id.mainFrame)
            }
            // show the selected tab and hide the others
            if (addedFragments.size != 0) {
                for (fragment in addedFragments) {
                    val hideArgs = fragment.arguments ?: Bundle().also { fragment.arguments = it }
                    // The identity comparison marks every listed fragment hidden except the
                    // selected one.
                    hideArgs.putBoolean("args_is_hide", fragment !== f)
                }
                FragmentUtils.showHide(f, *addedFragments.toTypedArray())
            }
        }
    }

    fun loadConfig() {
        // The last argument makes the dialog non-cancelable; it is kept in configLoadingDialog.
        configLoadingDialog = ProgressDialog.show(this, "", "\u52a0\u8f7d\u914d\u7f6e\u4fe1\u606f...", false, false)
        val model = getMainViewModel()
        // Runs in viewModelScope, so the work is tied to the view model rather than to this
        // activity instance.
        model.viewModelScope.launch { PhotoInitBlock(assets, model)() }
    }

}
