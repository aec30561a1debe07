/*
 * Activity base that sets a data binding layout straight as the window content and keeps its
 * binding in mBinding.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fg.zjz.R

abstract class DataBindingActivity<BIND : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: BIND

    val binding: BIND
        get() = mBinding

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = mBinding as T

    /**
     * DataBindingActivity 重写父类方法
     */
    final override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this@DataBindingActivity, getLayoutId())
        mBinding.setLifecycleOwner(this@DataBindingActivity)

        layoutContainer.id = R.id.layout_base_container

        rootView.id = android.R.id.content
    }

    /**
     * 把布局放进 layoutContainer，再把 layoutRoot 设为内容
     */
    final override fun setContentView(layoutResID: Int) {
        layoutRoot = layoutRoot.findViewById<ViewGroup>(R.id.layout_base_root)
        val view = LayoutInflater.from(this).inflate(layoutResID, null) as ViewGroup
        layoutContainer.addView(view)
        super.setContentView(layoutRoot)

        // layoutContainer takes the android.R.id.content id and the old content view gets -1, so
        // later lookups of that id find the container.
        layoutContainer.id = android.R.id.content

        rootView.id = -1
    }

}
