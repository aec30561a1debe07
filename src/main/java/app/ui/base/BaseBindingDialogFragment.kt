package app.ui.base

import app.ui.action.NonCancelableFragment
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fg.zjz.App

/**
 * 自定义的带DataBinding的dialog
 */
abstract class BaseBindingDialogFragment<BIND : ViewDataBinding> : DialogFragment() {
    
    lateinit var mBinding: BIND
    
    @get:LayoutRes
    abstract val layoutId: Int
    
    abstract fun initView(view: View)
    
    /**
     * Subclasses implementing NonCancelableFragment default to false here and in isCancelable.
     */
    open val isCanceledOnTouchOutside: Boolean
        get() = this !is NonCancelableFragment
    
    open val isCancelable: Boolean
        get() = this !is NonCancelableFragment
    
    final override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        savedInstanceState?.getBundle("arguments")?.let { r0(it) }
        B0()
    }
    
    final override fun Y(outState: Bundle) {
        // The "arguments" key must match the one read back in O.
        outState.putBundle("arguments", m)
        super.Y(outState)
    }
    
    final override fun P(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        n0?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent, so the window attributes set in Z decide the size.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, null, false, null)
        return mBinding.e
    }
    
    
    final override fun Z() {
        super.Z()
        n0?.apply {
            window?.run {
                val popupWidth = App.utils.getContext().resources.displayMetrics.run {
                    Size(widthPixels, heightPixels)
                }.width
                val p = attributes
                // Width is 80% of the display width, e.g. 1080 px gives 864 px. Height -2 wraps
                // the content.
                p.width = (popupWidth * 0.8f).toInt()
                p.height = -2
                p.gravity = Gravity.CENTER
                attributes = p
            }
            
            setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            setCancelable(isCancelable)
        }
    }
    
    final override fun D0(manager: FragmentManager, tag: String?) {
        // Does not show the dialog when G() or J() is true.
        if (G() || J()) return
        super.D0(manager, tag)
    }
    
    final override fun b0(view: View) {
        initView(view)
    }

}
