/*
 * Builds a Handler on a given Looper whose messages skip sync barriers where the platform allows
 * it: API 28 and later call the static createAsync by reflection, older versions use the hidden
 * constructor with async set to true, and a plain Handler is the last resort. The init block wraps
 * the main looper's handler in a HandlerContext, keeping the result only in a local and turning
 * any failure into null.
 */
package app.delay

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val main: DelayedScheduler? =
            runCatching { HandlerContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()
    }

    fun createHandler(looper: Looper) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        } else {
            try {
                // Boolean::class.java resolves to the primitive boolean type, which is needed to
                // match the (Looper, Callback, boolean) signature.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        } as Handler
}
