/*
 * Gives every screen the same frame: onCreate registers the activity in ActivityStack, inflates
 * root_title_bar_layout_linear, lets initContentView put the subclass layout in its container,
 * wraps the root with LoadSir, inflates the title bar stub and styles the system bars by
 * getImmersionMode. It then runs the subclass hooks and shows the success state. Title text and
 * color go to the title bar when present and to the platform title otherwise, and a loading dialog
 * is made on demand and dismissed in onDestroy.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.bind.LoadSir
import app.bind.LoadService
import app.callback.SuccessCallback
import app.ui.action.LoadingDialog
import app.util2.ActivityStack
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fg.zjz.R
import com.fg.zjz.widget.view.TitleBar
import com.gyf.immersionbar.ImmersionBar

/**
 * onCreate is final: subclasses supply getLayoutId and the hooks, which run in order
 * onBeforeInit, initContentView, initView, initListener, loadData.
 */
abstract class BaseActivity : AppCompatActivity(), TitleBar.TitleBarListener {

    lateinit var rootView: ViewGroup // android.R.id.content 布局
    /**
     * Inflated in onCreate with no parent; holds the title bar stub and layoutContainer, and is
     * what LoadSir wraps.
     */
    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout
    /**
     * Stays null unless isTitleBarEnabled() is true, which sends setTitle and setTitleTextColor to
     * the platform title instead.
     */
    var titleBar: TitleBar? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created in onCreate on layoutRoot; its callback calls loadData again when the service asks
     * for a reload.
     */
    private var statusManager: LoadService<Any>? = null


    /**
     * 是否支持 TitleBar
     */
    private val titleBarEnabled: Boolean = true

    /**
     * statusBarFit
     */
    private val statusBarFitEnabled: Boolean = true

    /**
     * 设置标题文字颜色
     */
    fun setTitleTextColor(color: Int) {
        if (titleBar != null) {
            titleBar?.let {
                it.titleCtv?.setTextColor(ContextCompat.getColor(this, color))
            }
        } else {
            setTitleColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * init page
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before any hook runs and removed in onDestroy, so the stack holds activities
        // between those two calls.
        ActivityStack.activities.add(this)
        onBeforeInit(savedInstanceState)

        // base activity stub/inflate base layout
        rootView = findViewById<ViewGroup>(android.R.id.content)
        layoutRoot = layoutInflater.inflate(R.layout.root_title_bar_layout_linear, null) as ViewGroup
        layoutContainer = layoutRoot.findViewById<FrameLayout>(R.id.layout_base_container)

        // content
        initContentView()

        // status manager
        if (statusManager == null) {
            // Registered after initContentView, so layoutRoot already holds the subclass layout
            // when it is wrapped.
            statusManager = LoadSir.getInstance().register(layoutRoot) { loadData() }
        }

        // titlebar
        if (isTitleBarEnabled()) {
            // Looked up through the window, so the content set by initContentView must contain
            // title_bar_stub; the !! throws otherwise.
            val titleBarStub = findViewById<ViewStub>(R.id.title_bar_stub)!!
            titleBarStub.layoutResource = R.layout.inc_title_bar
            titleBarStub.inflate()
            titleBar = findViewById(R.id.titleBar)
            titleBar?.listener = this@BaseActivity
        }

        supportActionBar?.hide()
        val immersionBar = ImmersionBar.with(this)
        // Modes other than 1, 2 or 3 apply no settings and go straight to immersionBar.init().
        when (getImmersionMode()) {
            1 -> { // 状态栏变色
                immersionBar.statusBarColor(getStatusBarColor())
                immersionBar.statusBarDarkFont(true)
                immersionBar.fitsSystemWindows(isStatusBarFit())
            }
            // The default mode: both bars transparent with light icons, and the title bar, when
            // present, handed to ImmersionBar so it sits below the status bar.
            2 -> { // 标题栏适配状态栏
                immersionBar.statusBarDarkFont(false)
                immersionBar.transparentStatusBar()
                immersionBar.transparentNavigationBar()
                titleBar?.let {
                    immersionBar.titleBar(it)
                }
                immersionBar.fitsSystemWindows(isStatusBarFit())
            }
            3 -> { // 使用图片充满状态栏
                immersionBar.statusBarDarkFont(false)
                immersionBar.transparentStatusBar()
                immersionBar.transparentNavigationBar()
                immersionBar.fitsSystemWindows(isStatusBarFit())

                titleBar?.let {
                    // The TitleBar's statusBarView gets the status bar height both through
                    // ImmersionBar and through the TitleBar's own setter.
                    ImmersionBar.setStatusBarView(this, ImmersionBar.getStatusBarHeight(this), it.statusBarView)
                    it.setStatusBarHeight(ImmersionBar.getStatusBarHeight(this))
                }
            }
        }
        immersionBar.init()

        // init view
        initView()

        // listener
        initListener()

        // load data
        loadData()

        // Runs after loadData returns, so a state loadData sets synchronously is replaced by
        // success; states set later by async work still show.
        statusManager?.loadLayout?.showCallback(SuccessCallback::class.java)
    }

    override fun onDestroy() {
        ActivityStack.activities.remove(this)
        // A loading dialog still showing would leak its window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * SetContentView
     */
    open fun initContentView() {
        if (getLayoutId() != 0) {
            layoutInflater.inflate(getLayoutId(), layoutContainer, true)
        }
        super.setContentView(layoutRoot)
    }

    open fun onBeforeInit(savedInstanceState: Bundle?) {}

    protected abstract fun getLayoutId(): Int

    protected open fun initView() {}

    protected open fun initListener() {}

    open fun loadData() {}

    /**
     * 沉浸式模式
     */
    protected open fun getImmersionMode(): Int = 2

    /**
     * 状态栏颜色
     */
    open fun getStatusBarColor(): Int {
        // A color resource id, not a color value; mode 1 hands it to statusBarColor.
        return R.color.white
    }

    /**
     * 状态栏是否沉浸
     */
    open fun isStatusBarFit(): Boolean {
        return statusBarFitEnabled
    }

    /**
     * titlebar是否可用
     */
    open fun isTitleBarEnabled(): Boolean {
        return titleBarEnabled
    }

    // region title bar
    /**
     * @param view
     * 按状态栏高度调整标题 view
     */
    open fun setTitleView(view: View) {
        // For subclasses using their own title view: fits it below the status bar using the
        // current status bar height.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), view)
    }

    /**
     * The title bar's back button closes the activity; final, so subclasses cannot change it.
     */
    final override fun onLeftClick() {
        finish()
    }

    final override fun onTitleClick() {

    }

    /**
     * The only title bar click callback subclasses may override; empty by default.
     */
    override fun onRightClick() {

    }

    final override fun onRightSecondaryClick() {

    }

    final override fun setTitle(title: CharSequence?) {
        if (titleBar != null) {
            titleBar?.setTitleText(title)
        } else {
            super.setTitle(title)
        }
    }
    // endregion

    fun setLoadingDialogVisible(show: Boolean) {
        // The dialog is made on first show and reused; the isShowing checks turn repeated show or
        // hide calls into no-ops.
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        } else {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }
}
