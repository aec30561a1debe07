/*
 * Shows short toasts through the application context and writes debug log lines. Every show
 * variant ends in show, and every log variant in log, tagged ZJZ by default.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.fg.zjz.App

/**
 * Toasts and log lines. A toast asked for off the main thread is posted to it.
 */
object ToastUtils {
    private const val TAG = "ZJZ"

    @JvmStatic
    fun show(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show()
        } else {
            // The posted call re-enters show on the main thread, where the first branch shows the
            // toast.
            Handler(Looper.getMainLooper()).post { show(msg) }
        }
    }

    @JvmStatic
    fun showShort(msg: String?) = show(msg)

    /**
     * Uses the same short duration as show.
     */
    @JvmStatic
    fun showLong(msg: String?) = show(msg)

    @JvmStatic
    fun showInfo(msg: String?) = show(msg)

    @JvmStatic
    fun showMessage(msg: String?) = show(msg)

    @JvmStatic
    fun showToast(msg: String?) = show(msg)

    @JvmStatic
    fun toast(msg: String?) = show(msg)

    @JvmStatic
    fun showWithTag(msg: String?, tag: String) {
        log(msg, tag)
        show(msg)
    }

    @JvmStatic
    @JvmOverloads
    fun log(msg: String?, tag: String = TAG) {
        // toString turns a null message into the text "null".
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String?, tag: String = TAG) = log(msg, tag)

    @JvmStatic
    fun logDetail(msg: String?) = log(msg)

    /**
     * The throwable only captures the current call stack and is never thrown.
     */
    @JvmStatic
    fun trace(tag: String) = log(Log.getStackTraceString(Throwable()), tag)
}
