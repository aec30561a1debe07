package app.picture.preview

import app.util.ToastUtils
import com.fg.zjz.entity.User
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.ui.picture.preview.PicturePreviewModel
import preferences.UserPreferences

/**
 * Result handler for the suspending [PicturePreviewRepository.getUser] call.
 * Stores the [User] through [UserPreferences.setUser], sets the progress value to 1 and passes a
 * description of the result to [ToastUtils.show].
 *
 * @receiver the [PicturePreviewModel] holding the progress state
 */
suspend fun PicturePreviewModel.getUserResultHandler(result: AppResponseResult<User>) {
    // Runs before progress is set, so anything reacting to progress 1 can already read the stored
    // user.
    UserPreferences.setUser(result.data)
    progress.value = 1
    ToastUtils.show("getUser ${result.toString()}")
}
