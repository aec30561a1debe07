/*
 * Parcelable version details plus a redeem value and an optional User.
 */
package com.fg.zjz.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppinfoBean(
    val versionName: String,
    val versionCode: Int,
    val versionFunc: String,
    val redeem: Int,
    val user: User?

):Parcelable
