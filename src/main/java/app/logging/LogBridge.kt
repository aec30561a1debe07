/*
 * Forwards OkHttp logging-interceptor messages to OkHttp's platform logger.
 */
package app.logging

import okhttp3.logging.HttpLoggingInterceptor

class LogBridge: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        okhttp3.internal.platform.Platform.get().log(message)
    }
}
