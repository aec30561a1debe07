/*
 * A Kotlin extension on BaseViewModel that passes a network request to the static
 * requestNet$default bridge and returns the Job it starts. The lambdas are cast to raw FunctionN
 * types to match the bridge's signature.
 */
package app.base

import com.fg.zjz.entity.UiState
import com.fg.zjz.network.ApiException
import com.fg.zjz.network.AppResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Requests through BaseViewModel.requestNet$default: a parameter left out sets its mask bit, so
 * the bridge puts in its default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.requestNet(
    block: suspend CoroutineScope.() -> Flow<AppResponseResult<T>>,
    state: (suspend CoroutineScope.(UiState) -> Unit)? = null,
    showLoading: Boolean = true,
    delayMillis: Long = 0,
    timeoutMillis: Long = 0,
    retryCount: Int = 3,
    retryDelay: ((Int) -> Long)? = null,
    retryPredicate: (suspend (Throwable) -> Boolean)? = null,
    success: (suspend CoroutineScope.(AppResponseResult<T>) -> Unit)? = null,
    error: ((ApiException) -> Boolean)? = null
): Job {
    // Bit n stands for parameter n, counting from block as 0: state is bit 1 (0x2), retryDelay 6
    // (0x40), retryPredicate 7 (0x80), success 8 (0x100) and error 9 (0x200). A null state and a
    // null error give 0x202. Primitive parameters never set a bit, so this function's own
    // defaults, such as retryCount 3, reach the bridge.
    var mask = 0
    if (state == null) mask = mask or 0x2
    if (retryDelay == null) mask = mask or 0x40
    if (retryPredicate == null) mask = mask or 0x80
    if (success == null) mask = mask or 0x100
    if (error == null) mask = mask or 0x200
    // The trailing null fills the unused last parameter that Kotlin's $default methods take.
    return BaseViewModel.`requestNet$default`(
        this, block as Function2<Any?, Any?, Any?>, state as Function3<Any?, Any?, Any?, Any?>?, showLoading,
        delayMillis, timeoutMillis, retryCount, retryDelay as Function1<Any?, Any?>?,
        retryPredicate as Function2<Any?, Any?, Any?>?, success as Function3<Any?, Any?, Any?, Any?>?,
        error as Function1<Any?, Any?>?, mask, null
    )
}
