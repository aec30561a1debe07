package app.ui.action

import android.view.View
import app.binding.PrivacyDialogBaseBinding
import app.ui.base.BaseBindingDialogFragment
import com.fg.zjz.R

class NonCancelableFragment : BaseBindingDialogFragment<PrivacyDialogBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var title: String? = null
    var message: String? = null
    /**
     * An unset content shows blank text instead of null.
     */
    var content = ""

    override fun initView(view: View) {
        binding.contentTv.text = content
        title?.let {
            binding.agreeButton.text = it
        }
        message?.let {
            binding.leaveButton.text = it
        }
        // Each button runs its callback before dismiss(); with a null callback the tap only
        // dismisses.
        binding.leaveButton.safeClick {
            onConfirm?.invoke()
            dismiss()
        }
        binding.agreeButton.safeClick {
            onCancel?.invoke()
            dismiss()
        }
    }
}
