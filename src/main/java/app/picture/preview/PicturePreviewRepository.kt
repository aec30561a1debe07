package app.picture.preview

import android.graphics.Bitmap
import app.prefs.InviteCodeStore
import app.util2.AppDirs
import com.fg.zjz.entity.User
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.network.RetrofitClient
import app.util2.DeviceUtils
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileOutputStream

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

    /**
     * Keeps the finished photo for the order screens: <filesDir>/photo/tempPhotoFile.png, and the
     * bitmap in InviteCodeStore.
     */
    fun insertPicture(bitmap: Bitmap): Boolean {
        InviteCodeStore.cachedBitmap = bitmap
        val file = File(AppDirs.getFilesDirPath() + "/photo", "tempPhotoFile.png")
        file.parentFile?.mkdirs()
        return FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
