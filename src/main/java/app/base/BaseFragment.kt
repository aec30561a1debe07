/*
 * Fragment counterpart of the activity frame: onCreateView inflates the same root layout, lets
 * inflateLayout place the subclass layout in layoutContainer and optionally inflates the title bar
 * stub. onViewCreated then wraps the container with LoadSir, applies a fixed ImmersionBar style
 * and runs initView, initListener and loadData before showing success. Showing the fragment again
 * after it was hidden reapplies that style. Lifecycle methods and title bar clicks are final here,
 * so subclasses work only through the hooks.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.bind.LoadSir
import app.bind.LoadService
import app.callback.SuccessCallback
import app.ui.action.LoadingDialog
import com.fg.zjz.R
import com.fg.zjz.widget.view.TitleBar
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment : Fragment(), TitleBar.TitleBarListener {

    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout

    /**
     * Registered on layoutContainer, not on layoutRoot as the activity does, so the title bar is
     * outside what it wraps.
     */
    private var statusManager: LoadService<Any>? = null
    var titleBar: TitleBar? = null

    // 是否已经加载过数据
    protected var hasLoadedData = false

    private var loadingDialog: LoadingDialog? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and returned for the fragment system to attach.
        layoutRoot = layoutInflater.inflate(R.layout.root_title_bar_layout_linear, null) as ViewGroup
        layoutContainer = layoutRoot.findViewById<FrameLayout>(R.id.layout_base_container)
        inflateLayout()

        // titlebar
        if (isTitleBarEnabled()) {
            // Searched inside layoutRoot because the view is not attached yet; the !! throws if
            // the stub is missing.
            val titleBarStub = layoutRoot.findViewById<ViewStub>(R.id.title_bar_stub)!!
            titleBarStub.layoutResource = R.layout.inc_title_bar
            titleBarStub.inflate()

            titleBar = layoutRoot.findViewById(R.id.titleBar)
            titleBar?.listener = this
        }
        return layoutRoot
    }

    protected open fun inflateLayout() {
        if (getLayoutId() != 0) {
            layoutInflater.inflate(getLayoutId(), layoutContainer, true)
        }
    }

    /**
     * final with only the super call, so subclasses cannot override it; onDestroy below is the same.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (statusManager == null) {
            // Registered only once the view exists; its callback calls loadData again on a reload.
            statusManager = LoadSir.getInstance().register(layoutContainer) { loadData() }
        }

        initImmersionBar()
        initView()
        initListener()
        loadData()

        statusManager?.loadLayout?.showCallback(SuccessCallback::class.java)
    }


    protected abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun loadData() {}

    final override fun onDestroy() {
        super.onDestroy()
    }

    fun setTitleText(title: CharSequence) {
        titleBar?.setTitleText(title)
    }

    fun setLoadingDialogVisible(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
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

    /**
     * Called on show or hide through a transaction, not on first creation, which onViewCreated
     * covers; hasLoadedData turns true the first time the fragment is shown again and stays true,
     * without calling loadData.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (!hasLoadedData) {
                hasLoadedData = true
            }
            initImmersionBar()
        }
    }

    /**
     * Unlike the activity, the back button does nothing here.
     */
    final override fun onLeftClick() {

    }

    final override fun onTitleClick() {
    }

    final override fun onRightClick() {

    }

    final override fun onRightSecondaryClick() {

    }

    /**
     * Off by default; a subclass returns true to get the title bar in onCreateView.
     */
    open fun isTitleBarEnabled(): Boolean {
        return false
    }

    // region ImmersionBar
    fun initImmersionBar() {
        // ImmersionBar.with keeps one instance per fragment, so calls from onViewCreated and
        // onHiddenChanged reuse it.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.toolBarBackground)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }
    // endregion
}
