package com.fg.zjz.entity

import com.fg.zjz.network.AppResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the receiver once and then completes, replayed for each collector.
 */
fun <T> NetworkResponse<T>.asFlow(): Flow<NetworkResponse<T>> = flow {
    emit(this@asFlow)
}

/**
 * Runs the block once for each collector and emits what it returns.
 */
fun <T> asFlow(block: suspend () -> T): Flow<T> = flow {
    emit(block())
}

fun <T> AppResponseResult<T>.asFlow(): Flow<AppResponseResult<T>> = flow {
    emit(this@asFlow)
}
