/*
 * Runs a request flow, reports Loading, Success or Fail through onStateChange on the Main
 * dispatcher, and passes each emitted value to onSuccess. Upstream work runs on IO through flowOn.
 * retryWhen updates the shared retrying and retryCounter refs, and onStart reads them to choose a
 * wait before each new attempt. Errors that remain after retries reach catch, which maps them with
 * ExceptionHandle for onError.
 */
package app.flow

import com.fg.zjz.entity.UiState
import com.fg.zjz.network.ApiException
import com.fg.zjz.network.ExceptionHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

/**
 * The Ref boxes are mutable holders, so the lambdas below share one counter and one flag across
 * attempts, and the caller can read them afterwards.
 */
class RequestFlowBuilder(
    private val delayMillis: Long,
    private val request: suspend (CoroutineScope) -> Flow<Any>,
    private val debounceMillis: Long,
    private val onStateChange: suspend (CoroutineScope, UiState) -> Unit,
    private val retrying: Ref.BooleanRef,
    private val retryDelay: (Int) -> Long,
    private val retryCounter: Ref.IntRef,
    private val maxRetries: Int,
    private val retryPredicate: suspend (Throwable) -> Boolean,
    private val onError: (ApiException) -> Unit,
    private val onSuccess: suspend (CoroutineScope, Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { onStateChange(scope, UiState.Loading()) }
        delay(delayMillis)
        request(scope)
            .onStart {
                // Wait before a retried attempt starts
                if (retrying.element) {
                    // retryWhen increments the counter before the restart, so the first retry gets
                    // retryDelay(1).
                    val delayTime = retryDelay(retryCounter.element)
                    if (delayTime > 0) delay(delayTime)
                }
            }
            .debounce(debounceMillis)
            .retryWhen { cause, attempt ->
                retryCounter.element = retryCounter.element + 1
                // attempt starts at 0, so with maxRetries = 2 the request runs up to 3 times.
                if (attempt >= maxRetries) {
                    // Past the limit the error is not retried and passes on to catch.
                    retrying.element = false
                    return@retryWhen false
                }
                val shouldRetry = retryPredicate(cause)
                retrying.element = shouldRetry
                shouldRetry
            }
            .onCompletion {
                // onCompletion also runs when the flow ends with an error, and catch below then
                // sets Fail after this.
                withContext(Dispatchers.Main) { onStateChange(scope, UiState.Success()) }
            }
            .catch { e ->
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onStateChange(scope, UiState.Fail())
                    onError(ExceptionHandle.INSTANCE.handle(e))
                }
            }
            .flowOn(Dispatchers.IO)
            .collect { data ->
                onSuccess(scope, data)
            }
    }
}
