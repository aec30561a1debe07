package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.bind.Bus
import app.bind.TargetBinder
import app.callback.Annotation
import app.ui.action.LoadingDialog
import app.util2.ActivityStack
import com.fg.zjz.R
import com.fg.zjz.widget.view.TitleBar
import com.gyf.immersionbar.f_2
import com.gyf.immersionbar.n_2
import e.e_2
import p.g_2
import x.a_2

/**
 * onCreate is final: subclasses supply getLayoutId2 and the hooks, which run in order
 * onBeforeInit, initContentView, initView, initListener, loadData.
 */
abstract class BaseActivity : e_2(), TitleBar.TitleBarListener {

    lateinit var rootView: ViewGroup // android.R.id.content 布局
    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout
    private var titleBar: TitleBar? = null
    private var loadingDialog: LoadingDialog? = null
    private var statusManager: TargetBinder<Any>? = null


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
                it.titleCtv?.setTextColor(a_2.d_2.a(this, color))
            }
        } else {
            setTitleTextColor(a_2.d_2.a(this, color))
        }
    }

    /**
     * init page
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.activities.add(this)
        // Runs before rootView and layoutRoot are assigned; reading them here throws
        // UninitializedPropertyAccessException.
        onBeforeInit(savedInstanceState)

        // base activity stub/inflate base layout
        rootView = findViewById(android.R.id.content)
        layoutRoot = layoutInflater.inflate(R.layout.root_title_bar_layout_linear, null) as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.layout_base_container)

        // content
        initContentView()

        // status manager
        if (statusManager == null) {
            // Registered only once; the lambda calls loadData again, so the registered layout can
            // trigger a reload.
            statusManager = Bus.get().register(layoutRoot) { loadData() }
        }

        // titlebar
        if (isTitleBarEnabled()) {
            // Looked up through the activity, so this must follow initContentView and the stub
            // must be in whatever layout it set.
            val titleBarStub = findViewById<ViewStub>(R.id.title_bar_stub)
            titleBarStub.layoutResource = R.layout.inc_title_bar
            titleBarStub.inflate()
            titleBar = findViewById(R.id.titleBar)
            titleBar?.titleBarListener = this@BaseActivity
        }

        val actionBar = A()
        actionBar?.a()
        val f = n_2.a_2.a.a(this)
        // Results other than 1, 2 or 3 apply no settings and go straight to f.f().
        when (g_2.a(getImmersionMode())) {
            1 -> { // 状态栏变色
                f.s.h = a_2.d_2.a(f.h, getStatusBarColor())
                f.d(true)
                f.n(isStatusBarFit())
            }
            2 -> { // 标题栏适配状态栏
                f.d(false)
                f.h()
                f.o()
                titleBar?.let {
                    if (f.x == 0) {
                        f.x = 2
                    }
                    f.s.o = it
                }
                f.n(isStatusBarFit())
            }
            3 -> { // 使用图片充满状态栏
                f.d(false)
                f.h()
                f.o()
                f.n(isStatusBarFit())

                titleBar?.let {
                    f_2.l(this, com.gyf.immersionbar.a_2(this).a, it.statusBarView)
                    it.setStatusBarHeight(com.gyf.immersionbar.a_2(this).a)
                }
            }
        }
        f.f()

        // init view
        initView()

        // listener
        initListener()

        // load data
        loadData()

        statusManager?.tgt?.show(Annotation::class.java)
    }

    override fun onDestroy() {
        // Pairs with the add in onCreate so finished activities leave the stack.
        ActivityStack.activities.remove(this)
        super.onDestroy()
    }

    /**
     * SetContentView
     */
    open fun initContentView() {
        // A layout id of 0 leaves the container empty but still shows the base layout.
        if (getLayoutId2() != 0) {
            layoutInflater.inflate(getLayoutId2(), layoutContainer, true)
        }
        // View overload, so DataBindingActivity's setContentView(Int) override is not reached.
        super.setContentView(layoutRoot)
    }

    open fun onBeforeInit(savedInstanceState: Bundle?) {}

    protected abstract fun getLayoutId2(): Int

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
        // A color resource id, not a color value; mode 1 passes it through a_2.d_2.a.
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
        f_2.m(this, com.gyf.immersionbar.a_2(this).a, view)
    }

    final override fun onLeftClick() {
        finish()
    }

    final override fun onTitleClick() {

    }

    override fun onRightClick() {

    }

    final override fun onRightSecondaryClick() {

    }

    /**
     * Without a title bar the text goes to the window title.
     */
    final override fun setTitle(title: CharSequence?) {
        if (titleBar != null) {
            titleBar?.setTitleText(title)
        } else {
            super.setTitle(title)
        }
    }
    // endregion

    protected fun setLoadingDialogVisible(show: Boolean) {
        // The dialog is created on first show and reused; the isShowing checks make repeated show
        // or hide calls no-ops.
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
