/*
 * Runs a block against a UiState and, if isPostResult is true, posts that same state to the view
 * model's mutableState once the block returns.
 */
package app.base

import com.fg.zjz.entity.UiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun requestNetLambda(
    coroutineScope: CoroutineScope,
    init: UiState,
    block: suspend CoroutineScope.(UiState) -> Unit,
    isPostResult: Boolean,
    baseViewModel: BaseViewModel
) {
    coroutineScope.block(init)
    if (isPostResult) {
        // The post happens only after block completes, including any suspension inside it.
        baseViewModel.mutableState.postValue(init)
    }
}

/**
 * requestNetLambda as the state callback `suspend (CoroutineScope, UiState) -> Unit` that
 * BaseViewModel hands to the request flow.
 */
class RequestNetLambda(
    private val block: suspend CoroutineScope.(UiState) -> Unit,
    private val isPostResult: Boolean,
    private val baseViewModel: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : (CoroutineScope, UiState, Continuation<Unit>) -> Any? {
    /**
     * Starts the call on the caller's thread without dispatching; returns COROUTINE_SUSPENDED if
     * it suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, state: UiState, continuation: Continuation<Unit>): Any? =
        suspend { requestNetLambda(scope, state, block, isPostResult, baseViewModel) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
