/*
 * Shows a confirm dialog whose message falls back to content, with optional button labels and
 * callbacks; each button runs its callback and then dismisses.
 */
package app.ui.action

import android.view.View
import app.binding.ConfirmDialogBaseBinding
import app.ext.singleClick
import app.ui.base.BaseBindingDialogFragment
import com.fg.zjz.R

class NonCancelableFragment : BaseBindingDialogFragment<ConfirmDialogBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var negativeText: String? = null
    var message: String? = null
    var positiveText: String? = null
    /**
     * Shown when no message is set; unset, the body is blank instead of null.
     */
    var content = ""

    override fun initView(view: View) {
        binding.contentTv.text = message ?: content
        // negativeText labels agreeButton and positiveText labels leaveButton; a null value keeps
        // the layout's text.
        negativeText?.let {
            binding.agreeButton.text = it
        }
        positiveText?.let {
            binding.leaveButton.text = it
        }
        // leaveButton runs onConfirm and agreeButton runs onCancel, and each then dismisses.
        binding.leaveButton.singleClick {
            onConfirm?.invoke()
            dismiss()
        }
        binding.agreeButton.singleClick {
            onCancel?.invoke()
            dismiss()
        }
    }
}
