package app.common

import androidx.annotation.StringRes
import com.fg.zjz.App

/**
 * The app's text of a string resource.
 */
fun stringOf(@StringRes id: Int): String = App.context.getString(id)
