package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.fg.zjz.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.BottomSheetRunnable

/**
 * Subclasses supply the sheet content through initDialogView.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    
    companion object {
        const val DEFAULT_FLAG = 0
    }
    
    val draggable: Boolean = true
    /**
     * Both cancel flags are fixed at true and are applied to the dialog in Z.
     */
    val canceledOnTouchOutside: Boolean = true
    val cancelable: Boolean = true
    
    abstract fun initDialogView(view: View)
    
    final override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        // Reads back the bundle that Y stores under the same "arguments" key.
        savedInstanceState?.getBundle("arguments")?.let { r0(it) }
        n0?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        B0()
    }
    
    final override fun Y(outState: Bundle) {
        outState.putBundle("arguments", m)
        super.Y(outState)
    }
    
    final override fun Z() {
        super.Z()
        n0?.run {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            // The !! throws if the dialog has no design_bottom_sheet view.
            findViewById<View>(R.id.design_bottom_sheet)!!.setBackgroundResource(android.R.color.transparent)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        
        // let the sheet wrap its content
        n0?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = -2
        m0().post(BottomSheetRunnable(this, 1))
    }
    
    final override fun D0(manager: FragmentManager, tag: String?) {
        if (G() || J()) return
        // The caller's tag is ignored; every sheet is shown under "media_pick". Skipped when G()
        // or J() is true.
        super.D0(manager, "media_pick")
    }
    
    final override fun b0(view: View) {
        initDialogView(view)
    }
    
    
    
}
