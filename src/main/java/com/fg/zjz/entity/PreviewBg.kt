/*
 * A selectable preview background; colors defaults to color's red, green and blue components, each
 * 0 to 255.
 */
package com.fg.zjz.entity

import android.graphics.Color

data class PreviewBg(var isChoose: Boolean, val color: Int, val colors: IntArray = intArrayOf(Color.red(color), Color.green(color), Color.blue(color)), val transparent: Boolean = false)
