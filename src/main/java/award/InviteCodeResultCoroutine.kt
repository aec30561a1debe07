package award

import app.prefs.InviteCodeStore
import app.util2.MmkvStore
import com.fg.zjz.entity.InviteBean
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.ui.me.award.AwardModel

/**
 * Keeps the invite code the server gave and shows it.
 */
class InviteCodeResultCoroutine(private val model: AwardModel) {
    suspend operator fun invoke(result: AppResponseResult<InviteBean>) {
        val code = result.data?.inviteCode ?: return
        MmkvStore.put(InviteCodeStore.KEY_INVITE_CODE, code)
        model.message.value = code
    }
}
