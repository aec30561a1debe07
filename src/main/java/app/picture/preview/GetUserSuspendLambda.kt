package app.picture.preview

import com.fg.zjz.entity.User
import com.fg.zjz.network.AppResponseResult
import com.fg.zjz.ui.picture.preview.PicturePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * Suspending repository call: fetches the current [User] via [PicturePreviewRepository.getUser].
 *
 * @receiver the [PicturePreviewModel] from which the repository is accessed
 */
suspend fun PicturePreviewModel.getUserSuspendLambda(): Flow<AppResponseResult<User>> =
    repository.getUser()
