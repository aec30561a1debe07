/*
 * A base dialog fragment that inflates a data-binding layout and hands its root view to
 * subclasses. Its lifecycle overrides are final. onCreate restores the arguments that
 * onSaveInstanceState saved. onCreateView inflates the layout into mBinding, and onViewCreated
 * then passes the root to initView. onStart sizes the window and applies the cancel flags. Any
 * subclass that also implements NonCancelableFragment cannot be dismissed by back press or by
 * touching outside.
 */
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
    
    /**
     * Assigned in onCreateView, so reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BIND

    val binding: BIND
        get() = mBinding
    
    @LayoutRes
    abstract fun getLayoutId(): Int
    
    abstract fun initView(view: View)
    
    /**
     * Open so a subclass can decide outside touches on its own, while isCancelable stays tied to
     * the marker interface.
     */
    open fun isCanceledOnTouchOutside(): Boolean = this !is NonCancelableFragment

    override fun isCancelable(): Boolean = this !is NonCancelableFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the arguments with the saved copy when the fragment is recreated.
        savedInstanceState?.getBundle("arguments")?.let { arguments = it }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // The "arguments" key must match the one read back in onCreate.
        outState.putBundle("arguments", arguments)
        super.onSaveInstanceState(outState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent, so the window attributes set in onStart decide the size.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false, null)
        return mBinding.root
    }


    final override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.run {
                // Only the screen width is used, for example 1080 pixels gives a width of 864.
                val popupWidth = App.utils.context.resources.displayMetrics.run {
                    Size(widthPixels, heightPixels)
                }.width
                val params = attributes
                params.width = (popupWidth * 0.8f).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                attributes = params
            }
            
            // Applied here rather than in onCreate, because the dialog exists by onStart.
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            setCancelable(isCancelable())
        }
    }
    
    final override fun show(manager: FragmentManager, tag: String?) {
        // Does not show the dialog when it is already added or being removed.
        if (isAdded || isRemoving) return
        super.show(manager, tag)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mBinding is already set at this point, so initView may use binding.
        initView(view)
    }

}
