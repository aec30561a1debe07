/*
 * Offers a redeem code once the user taps both the rating link and the share link, in a dialog
 * that neither back press nor an outside touch can close. Each link sets an in-memory flag and
 * opens the store or the share flow. When the dialog resumes with both flags set, a one-time grant
 * is stored and a toast is scheduled.
 */
package app.ui.action

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.TextButtonBaseBinding
import app.ext.singleClick
import app.ui.base.BaseBindingDialogFragment
import app.util2.MmkvStore
import com.fg.zjz.App
import com.fg.zjz.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemCodeDialog : BaseBindingDialogFragment<TextButtonBaseBinding>() {
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_redeem_code
    }

    /**
     * Both flags start false and only the span taps set them, so the grant waits for both.
     */
    var agreedRating = false
    var sharedApp = false
    override fun initView(view: View) {
        val clickBuilder = SpannableStringBuilder("恭喜您获取兑换码，仅需")
        clickBuilder.setClickSpan(
            " 给个好评 ",
            requireContext().getColor(R.color.colorPrimary), callback = {
                val packageName = requireActivity().packageName
                App.utils.openAppStore(packageName)
                agreedRating = true
            })
        clickBuilder.append("并")
        clickBuilder.setClickSpan(
            " 分享App ",
            requireContext().getColor(R.color.colorPrimary), callback = {
                sharedApp = true
                App.utils.shareApp()
            })
        clickBuilder.append(",即可激活兑换码，免费制作证件照。")
        binding.titleTv.movementMethod = LinkMovementMethod.getInstance()
        binding.titleTv.text = clickBuilder
        binding.actionButton.singleClick {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (sharedApp && agreedRating) {
            // A missing MMKV instance yields null, which also passes this check.
            if (MmkvStore.mmkv?.decodeBool("IS_JOIN_REDEEM", false) != true) {
                // Setting IS_JOIN_REDEEM before the launch stops later resumes from granting
                // again.
                MmkvStore.put("REDEEM_COUNT", 1)
                MmkvStore.put("IS_JOIN_REDEEM", true)
                lifecycleScope.launch(Dispatchers.IO) {
                    giveRedeemCoroutine()
                }
            }
        }
    }
}
