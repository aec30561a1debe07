package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.fg.zjz.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Subclasses supply the sheet content through initDialogView.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    
    companion object {
        const val DEFAULT_FLAG = 0
    }
    
    val draggable: Boolean = true
    /**
     * Both cancel flags are fixed at true and are applied to the dialog in onStart.
     */
    val canceledOnTouchOutside: Boolean = true
    val cancelable: Boolean = true
    
    abstract fun initDialogView(view: View)
    
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the bundle that onSaveInstanceState stores under the same "arguments" key.
        savedInstanceState?.getBundle("arguments")?.let { arguments = it }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("arguments", arguments)
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            // The !! throws if the dialog has no design_bottom_sheet view.
            findViewById<View>(R.id.design_bottom_sheet)!!.setBackgroundResource(android.R.color.transparent)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        
        // let the sheet wrap its content
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Once laid out, the sheet is expanded so all of it shows.
        requireView().post { (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || isRemoving) return
        // The caller's tag is ignored; every sheet is shown under "media_pick". Skipped when it is
        // already added or being removed.
        super.show(manager, "media_pick")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initDialogView(view)
    }
    
    
    
}
