package app.flow

import com.fg.zjz.entity.UiState
import com.fg.zjz.network.ApiException
import com.fg.zjz.network.ExceptionHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the request in the scope. What it throws outside its flow is mapped by ExceptionHandle and
 * handed to the handler.
 */
fun launchRequest(scope: CoroutineScope, handler: (ApiException) -> Unit, request: RequestFlowBuilder): Job =
    scope.launch(CoroutineExceptionHandler { _, e -> handler(ExceptionHandle.INSTANCE.handle(e)) }) {
        request(this)
    }

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/**
 * Runs the state callback with the failure state.
 */
class CoroutinesBlock(
    private val block: (CoroutineScope, UiState, Continuation<Unit>) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block(scope, UiState.Fail(), continuation)
}
