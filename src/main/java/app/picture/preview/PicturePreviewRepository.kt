package app.picture.preview

import com.fg.zjz.entity.User
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import app.util2.DeviceUtils
import kotlinx.coroutines.flow.Flow

/**
 * Repository layer exposing the suspending [User] lookup used by the picture preview model.
 */
class PicturePreviewRepository {

    /**
     * Fetches the [User] for the id from [DeviceUtils.getUniqueDeviceId] via
     * [com.fg.zjz.network.Api.getUser] and wraps the [AppResponseResult] in a [Flow].
     */
    suspend fun getUser(): Flow<AppResponseResult<User>> =
        RetrofitClient.api.getUser(DeviceUtils.getUniqueDeviceId()).asFlow()
}
