/*
 * Collects the stored user and mirrors its expiry into the view model, cancelling the previous
 * handler whenever a newer user value arrives.
 */
package app.me

import app.util2.DateFormats
import com.fg.zjz.ui.me.MeViewModel
import kotlinx.coroutines.flow.collectLatest

class UserCollectBlock(
    private val viewModel: MeViewModel,
) {

    suspend operator fun invoke() {
        preferences.UserPreferences.userFlow.collectLatest {
            viewModel.loadingFlag.value = it?.let { user ->
                if (user.expireTimestamp != 0L) {
                    viewModel.messageText.value =
                        "不限使用: ${DateFormats.formatDate(user.expireTimestamp)}";
                    true
                } else {
                    false
                }
            } ?: false
            app.util.ToastUtils.showMessage("userFlot $it")
        }
    }


}
