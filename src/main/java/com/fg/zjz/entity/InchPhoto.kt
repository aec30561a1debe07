/*
 * Parcelable photo size spec whose helpers format its millimetre and pixel dimensions for display
 * and hide the file-size view when fileSize is empty.
 */
package com.fg.zjz.entity

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

@Parcelize
class InchPhoto(
    val title: String,
    val sizesW: Int,
    val sizesH: Int,
    val inchWidth: Int,
    val inchHeight: Int,
    val fileSize: String,
    var productType: Int = 1,
) : Parcelable {

    override fun toString(): String {
        return "尺寸:${sizesW}x${sizesH}mm 像素:${inchWidth}x${inchHeight}px 大小:$fileSize"
    }

    fun inchs() = "${inchWidth}x${inchHeight}px"
    fun isShow() = if (fileSize.isEmpty()) View.GONE else View.VISIBLE
    /**
     * A zero width yields an empty string.
     */
    fun sizes() = if (sizesW == 0) "" else "${sizesW}x${sizesH}mm"
}
