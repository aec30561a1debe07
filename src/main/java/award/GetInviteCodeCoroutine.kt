/*
 * Invokable use case that hands the invite-code lookup to the model's repository.
 */
package award

import com.fg.zjz.ui.me.award.AwardModel

class GetInviteCodeCoroutine(
    private val model: AwardModel,
    private val phoneCode: String
) {
    suspend operator fun invoke() =
        model.repository.getInviteCode(phoneCode)
}
