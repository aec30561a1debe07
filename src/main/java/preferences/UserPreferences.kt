/*
 * Gives the app its current user, either as User's flow or as a single blocking read, and writes
 * through to User's store.
 */
package preferences

import com.fg.zjz.entity.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 用户偏好
 */
object UserPreferences {

    val userFlow = User.getUserFlow()


    /**
     * Blocks the calling thread until userFlow emits its first value.
     */
    fun getUserBlocking():User? = runBlocking {
        userFlow.first()
    }
    suspend fun setUser(data: User) {
        User.setUserStore(data)
    }
}
