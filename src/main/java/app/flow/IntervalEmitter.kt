package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class IntervalEmitter(
    private val start: Int,
    private val end: Int,
    private val periodMillis: Long
) {
    /**
     * Emits nothing when start exceeds end; end itself is emitted.
     */
    suspend fun emitAll(collector: FlowCollector<Int>) {
        // Each value is followed by a delay, including the last one
        for (i in start..end) {
            collector.emit(i)
            delay(periodMillis)
        }
    }
}
