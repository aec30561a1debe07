/*
 * Holds a user's expiry timestamp and activity flag, kept in a preferences DataStore and passed
 * between Android components as a Parcelable. setUserStore writes or clears the store, and
 * getUserFlow maps each stored snapshot back to a User or null.
 */
package com.fg.zjz.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.core.edit
import app.util2.DeviceUtils
import com.fg.zjz.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class User(
    val phoneCode: String = DeviceUtils.getUniqueDeviceId(),
    val expireTimestamp: Long = 0,
    val isActivity: Boolean,
) : Parcelable {
    companion object {

        val userDataStore by lazy {
            App.utils.context.userDataStore
        }

        /**
         * Null clears every preference; otherwise only expiry and activity are written, so
         * phoneCode is never stored.
         */
        suspend fun setUserStore(user: User?) {
            userDataStore.edit {
                if (user == null) {
                    it.clear()
                } else {
                    it[EXPIRE_TIMESTAMP] = user.expireTimestamp
                    it[IS_ACTIVITY] = user.isActivity
                }
            }
        }

        // A stored user exists only once an expiry timestamp has been written
        fun getUserFlow(): Flow<User?> = userDataStore.data.map {
            if (!it.contains(EXPIRE_TIMESTAMP)) {
                null
            } else {
                // phoneCode is not read back, so it takes the default device identifier.
                User(
                    expireTimestamp = it[EXPIRE_TIMESTAMP]!!,
                    isActivity = it[IS_ACTIVITY]!!
                )
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            // Reads fields in writeToParcel's order: string, long, then an int where nonzero means
            // true.
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readString() as String,
                parcel.readLong(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<User?>(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(phoneCode)
        writeLong(expireTimestamp)
        writeInt(if (isActivity) 1 else 0)
    }
}
