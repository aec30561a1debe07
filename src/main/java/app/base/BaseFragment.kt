package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.bind.Bus
import app.bind.TargetBinder
import app.callback.Annotation
import app.ui.action.LoadingDialog
import com.fg.zjz.R
import com.fg.zjz.widget.view.TitleBar
import com.gyf.immersionbar.h_2
import com.gyf.immersionbar.n_2
import java.util.Objects
import x.a_2

/**
 * Unlike BaseActivity, the title bar is off by default and immersion settings are fixed rather
 * than chosen per mode.
 */
abstract class BaseFragment : Fragment(), TitleBar.TitleBarListener {

    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout

    private var statusManager: TargetBinder<Any>? = null
    private var titleBar: TitleBar? = null

    // 是否已经加载过数据
    protected var hasLoadedData = false

    private var loadingDialog: LoadingDialog? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the container passed in is not used.
        layoutRoot = layoutInflater.inflate(R.layout.root_title_bar_layout_linear, null) as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.layout_base_container)
        inflateLayout()

        // titlebar
        if (isTitleBarEnabled()) {
            val titleBarStub = layoutRoot.findViewById<ViewStub>(R.id.title_bar_stub)
            titleBarStub.layoutResource = R.layout.inc_title_bar
            titleBarStub.inflate()

            titleBar = layoutRoot.findViewById(R.id.titleBar)
            titleBar?.titleBarListener = this
        }
        return layoutRoot
    }

    protected open fun inflateLayout() {
        if (getLayoutId3() != 0) {
            layoutInflater.inflate(getLayoutId3(), layoutContainer, true)
        }
    }

    /**
     * final with only the super call, so subclasses cannot override it; Q below is the same.
     */
    final override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
    }

    final override fun b0(view: View) {
        if (statusManager == null) {
            // Registered on layoutContainer, whereas BaseActivity registers layoutRoot.
            statusManager = Bus.get().register(layoutContainer) { loadData() }
        }

        initImmersionBar()
        initView()
        initListener()
        loadData()

        statusManager?.tgt?.show(Annotation::class.java)
    }


    protected abstract fun getLayoutId3(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun loadData() {}

    final override fun Q() {
        super.Q()
    }

    fun setTitleText(title: CharSequence) {
        titleBar?.setTitleText(title)
    }

    protected fun setLoadingDialogVisible(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(l0())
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
     * On becoming visible, reapplies immersion settings; hasLoadedData is set once and never reset
     * here, and data is not reloaded.
     */
    final override fun U(hidden: Boolean) {
        if (!hidden) {
            if (!hasLoadedData) {
                hasLoadedData = true
            }
            initImmersionBar()
        }
    }

    final override fun onLeftClick() {

    }

    final override fun onTitleClick() {
    }

    final override fun onRightClick() {

    }

    final override fun onRightSecondaryClick() {

    }

    open fun isTitleBarEnabled(): Boolean {
        return false
    }

    // region ImmersionBar
    fun initImmersionBar() {
        n_2.a_2.a.apply {
            // Throws NullPointerException with this message when l() returns null.
            Objects.requireNonNull(this@BaseFragment.l(), "fragment.getActivity() is null")
            val fragment: Any = this@BaseFragment
            if (fragment is DialogFragment) {
                // Dialog fragments additionally need n0 to be non-null.
                Objects.requireNonNull(fragment.n0, "fragment.getDialog() is null")
            }

            // 保证唯一性
            val tag =
                "$a${this@BaseFragment.javaClass.name}${System.identityHashCode(this@BaseFragment)}.tag.notOnly."

            // The tag joins a, the class name and the identity hash, so each instance gets its own
            // holder.
            val holder = b(this@BaseFragment.o(), tag)
            // Created once per holder, so calls from b0 and U reuse the same h_2.
            if (holder.c0 == null) {
                holder.c0 = h_2(this@BaseFragment)
            }
            val immersionBar = holder.c0.h
            immersionBar.s.h = a_2.d_2.a(immersionBar.h, R.color.toolBarBackground)
            immersionBar.d(true)
            immersionBar.n(true)
            immersionBar.f()
        }
    }
    // endregion
}
