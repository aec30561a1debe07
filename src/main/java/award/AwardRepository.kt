/*
 * Fetches an invite code for a given phone code from the Retrofit API and returns the response as
 * a Flow built by asFlow.
 */
package award

import com.fg.zjz.entity.InviteBean
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

class AwardRepository {
    //获取邀请码
    suspend fun getInviteCode(
        phoneCode: String
    ): Flow<AppResponseResult<InviteBean>> {
        return asFlow {
            RetrofitClient.api.getInviteCode(phoneCode)
        }
    }
}
