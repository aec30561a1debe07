package app.ui.action

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import app.flow.ClickableLinkSpan

/**
 * Appends text that runs callback when tapped, drawn in color without underline.
 */
fun SpannableStringBuilder.setClickSpan(text: String, color: Int, callback: (View) -> Unit) {
    val start = length
    append(text)
    setSpan(ClickableLinkSpan(callback, color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
