package app.common

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fg.zjz.App

/** The colour value of a colour resource. */
fun colorsOf(@ColorRes id: Int): Int = ContextCompat.getColor(App.context, id)

/** The text of a string resource. */
fun stringOf(@StringRes id: Int): String = App.context.getString(id)
