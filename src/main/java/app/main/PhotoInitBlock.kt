/*
 * Initialises the photo face and matting models off the main thread, then passes the matting
 * result to the view model and loads app info. The flow emits once, and the app-info request is
 * started from inside the collector, so it is sent only after both models have been initialised.
 */
package app.main

import android.content.res.AssetManager
import app.base.requestNet
import app.util.ToastUtils
import app.util2.MmkvStore
import com.fg.photo.Photo
import com.fg.zjz.App
import com.fg.zjz.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PhotoInitBlock(
    private val assetManager: AssetManager,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        flow<Boolean> {
            // The face model result is only shown in a toast; the flow emits just the matting
            // result.
            ToastUtils.show("result photoInit ${Photo.getInstance().initFaceModels(assetManager)}")
            emit(Photo.getInstance().initMattingModel(App.context, assetManager))
        }.flowOn(Dispatchers.IO)
            .collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    ToastUtils.show("photoInit $value")
                    viewModel.loadingState.value = value

                    // Load the app info once the models have been initialised
                    viewModel.requestNet(
                        block = { viewModel.repository.getAppinfo() },
                        showLoading = false,
                        success = {
                            it.data?.run {
                                // Successful data is kept in the view model and saved under
                                // APP_INFO_BEAN, and its user, if present, is also stored in
                                // UserPreferences.
                                viewModel.appInfo.value = this
                                MmkvStore.put("APP_INFO_BEAN", this)
                                this.user?.let { preferences.UserPreferences.setUser(it) }
                            }
                            ToastUtils.show("getAppinfo $it")
                        })
                }
            })
    }

}
