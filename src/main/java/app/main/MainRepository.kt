/*
 * Fetches app info from the network API with the constant 1 and the device's unique id, returned
 * as a Flow.
 */
package app.main

import app.util2.DeviceUtils
import com.fg.zjz.entity.AppinfoBean
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import kotlinx.coroutines.flow.Flow

class MainRepository {
    suspend fun getAppinfo(): Flow<AppResponseResult<AppinfoBean>> = RetrofitClient.api.getAppinfo(
        1, DeviceUtils.getUniqueDeviceId()
    ).asFlow()
}
