package app.logging

/**
 * Forwards each sink message to OkHttp's Platform logger for this runtime.
 */
class LogBridge: LogSink.LogListener {
    override fun log(message: String) {
        okhttp3.internal.platform.Platform.get().log(message)
    }
}
