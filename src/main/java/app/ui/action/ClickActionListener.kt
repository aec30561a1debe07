/*
 * Routes clicks for two uses chosen by mode: mode 0 handles a row of MediaPickDialog, and any
 * other mode runs a throttled click block. The target and extra arguments are cast according to
 * mode, so callers must pair them to match. For media rows, the dialog's count provider gates the
 * action, and the option's type picks a camera, image or video action wrapped for a permission
 * request.
 */
package app.ui.action

import android.view.View
import app.model.MediaOption
import app.permission.GrantCallbackAdapter
import app.util.PermissionRequests
import com.fg.zjz.R

class ClickActionListener(val target: Any, val extra: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val target = target as MediaPickDialog
                val extra = extra as MediaOption
                // A missing provider or a null count becomes -1, so the click is dropped just like
                // a zero or negative count.
                val currentCount = target.countProvider?.invoke(extra) ?: -1
                if (currentCount <= 0) {
                    return
                }
                when (extra.type) {
                    1 -> {
                        PermissionRequests.request(
                            4096,
                            GrantCallbackAdapter(
                                OpenCameraAction(target),
                            )
                        )
                    }

                    2 -> {
                        PermissionRequests.request(
                            4096,
                            GrantCallbackAdapter(
                                OpenImagePickerAction(
                                    target,
                                    currentCount
                                )
                            )
                        )
                    }

                    3 -> {
                        PermissionRequests.request(
                            4096,
                            GrantCallbackAdapter(OpenVideoPickerAction(target, currentCount))
                        )
                    }
                }
            }
            else -> {
                // Throttled click: ignored while the delay since the last click has not passed
                val target = target as View
                val block = extra as (View) -> Unit
                val currentTime = System.currentTimeMillis()
                // Unset tags count as 0, so a view with no delay tag lets every click through.
                val isValid = currentTime - (target.getTag(R.id.trigger_last_time) as Long?
                    ?: 0L) >= (target.getTag(
                    R.id.trigger_delay_time
                ) as Long? ?: 0L)
                // The last time is saved even when the click is ignored: with a 500 ms delay, taps
                // at 1000 and 1300 drop the second one and restart the wait from 1300.
                target.setTag(R.id.trigger_last_time, currentTime)
                if (isValid) {
                    block.invoke(view as View)
                }
            }
        }
    }
}
