package app.ext

import android.view.View
import app.ui.action.ClickActionListener
import com.fg.zjz.R

/**
 * Throttled click: ClickActionListener drops a tap that comes within delay ms of the last one.
 */
@JvmOverloads
fun <T : View> T.singleClick(delay: Long = 500L, block: (T) -> Unit) {
    setTag(R.id.trigger_delay_time, delay)
    setOnClickListener(ClickActionListener(this, block, 1))
}
