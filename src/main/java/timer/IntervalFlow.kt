package timer

import app.flow.IntervalEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits start..end, one value per period.
 */
fun intervalFlow(start: Int, end: Int, periodMillis: Long): Flow<Int> = flow {
    IntervalEmitter(start, end, periodMillis).emitAll(this)
}
