package app.base

import com.fg.zjz.entity.UiState
import app.eventloop.b0_2

suspend fun requestNetLambda(
    coroutineScope: b0_2,
    init: UiState,
    block: suspend b0_2.(UiState) -> Unit,
    isPostResult: Boolean,
    baseViewModel: BaseViewModel
) {
    // The same init passed to block is what gets posted afterwards.
    coroutineScope.block(init)
    if (isPostResult) {
        baseViewModel.mutableState.postValue(init)
    }
}
