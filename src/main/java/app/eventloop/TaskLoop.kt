/*
 * Counts users of the loop in one Long, where a plain use adds 1 and an evented use adds 1 shl 32,
 * so the two counts share the value without mixing unless one overflows its half. Unconfined tasks
 * go into a queue created on first use and are drained one at a time by nextTime. When
 * decrementUseCount brings the count to zero or below, it calls shutdown only if a plain increment
 * has ever set shutdownRequested.
 */
package app.eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class TaskLoop : TaskDispatcher() {
    var useCount = 0L
    var unconfinedQueue: ArrayQueue<Task<*>>? = null
    var shutdownRequested = false

    fun enqueueUnconfined(task: Task<*>) {
        (unconfinedQueue ?: ArrayQueue<Task<*>>().also { unconfinedQueue = it }).addLast(task)
    }

    fun processUnconfinedTask(): Boolean {
        // Runs at most one task per call and returns false when the queue is missing or empty.
        return unconfinedQueue?.removeFirstOrNull()?.also { it.run() } != null
    }

    companion object {

        const val NO_FLAG = 0

        private const val EVENT_FLAG = 1L shl 32

    }

    fun useCountDelta(evented: Boolean) =
        if (evented) EVENT_FLAG else 1L

    fun incrementUseCount(evented: Boolean = false) {
        useCount += useCountDelta(evented)
        if (!evented) shutdownRequested = true
    }

    /**
     * True only once an evented use is held: for example, three plain uses give 3, which is below
     * 1 shl 32, so the result is false.
     */
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= useCountDelta(evented = true)

    fun decrementUseCount(evented: Boolean = false) {
        useCount -= useCountDelta(evented)
        // Any remaining plain or evented use stops here, so shutdown runs only when the count
        // reaches zero or drops below it.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}

    open fun nextTime(): Long {
        // A return of 0 asks for an immediate call after a task ran, and Long.MAX_VALUE means no
        // work is pending.
        return if (processUnconfinedTask()) 0L else Long.MAX_VALUE
    }
}
