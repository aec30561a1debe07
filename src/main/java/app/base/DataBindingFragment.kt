/*
 * Fragment base that inflates its layout as a data binding into layoutContainer and keeps the
 * binding in mBinding; with id 0 mBinding stays unset.
 */
package app.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingFragment<BIND : ViewDataBinding> : BaseFragment() {

    lateinit var mBinding: BIND

    val binding: BIND
        get() = mBinding

    final override fun inflateLayout() {
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), layoutContainer, true)
        }
    }
}
