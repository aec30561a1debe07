/*
 * Parcelable pair of an invite code and a phone code.
 */
package com.fg.zjz.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteBean(val inviteCode: String, val phoneCode: String) : Parcelable
