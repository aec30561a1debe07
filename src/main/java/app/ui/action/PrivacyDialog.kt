/*
 * Shows a privacy consent dialog that neither back press nor an outside touch can close. The body
 * joins a prefix, a user protocol link, a joiner, a privacy protocol link and a suffix, and each
 * link opens an H5Activity page under ApiConfig.baseUrl. Agreeing records consent in MmkvStore and
 * calls onAgree; leaving ends the app process.
 */
package app.ui.action

import android.os.Process
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding.ButtonTextBaseBinding
import config.ApiConfig
import app.ext.singleClick
import app.ui.base.BaseBindingDialogFragment
import app.util2.MmkvStore
import com.fg.zjz.R
import com.fg.zjz.ui.web.H5Activity

class PrivacyDialog : BaseBindingDialogFragment<ButtonTextBaseBinding>() {
    var onAgree: (() -> Unit)? = null

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_confirm
    }

    override fun initView(view: View) {
        val clickablePre = getString(R.string.privacy_confirm_pre)
        val clickableSuffix = getString(R.string.privacy_confirm_suffix)
        val clickableAnd = getString(R.string.and)
        val clickablePrivate = getString(R.string.privacy_protocol)
        val clickableUser = getString(R.string.user_protocol)
        // Starts from the prefix; the links and the joiner are appended in reading order.
        val consentText = SpannableStringBuilder(clickablePre)
        consentText.setClickSpan(
            clickableUser,
            requireContext().getColor(R.color.colorPrimary)
        ) {
            H5Activity.start(
                requireActivity(),
                "${ApiConfig.baseUrl}h5/protocol/userProtocol.html"
            )
        }
        consentText.append(clickableAnd)
        consentText.setClickSpan(
            clickablePrivate,
            requireContext().getColor(R.color.colorPrimary)
        ) {
            H5Activity.start(
                requireActivity(),
                "${ApiConfig.baseUrl}h5/protocol/zh_privacy.html"
            )
        }
        consentText.append(clickableSuffix)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTv.text = consentText
        binding.leaveButton.singleClick {
            dismiss()
            // Kills the app's own process after dismissing, so declining leaves no running app.
            Process.killProcess(Process.myPid())
        }
        binding.agreeButton.singleClick {
            // Consent is written before onAgree runs and before the dialog dismisses.
            MmkvStore.put("agreePrivacy", true)

            onAgree?.invoke()
            dismiss()
        }
    }
}
