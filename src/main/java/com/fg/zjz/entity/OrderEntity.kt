/*
 * Holds an order's title, amount, order id, pay time and photo path, and lets it travel between
 * Android components as a Parcelable. CREATOR.createFromParcel must read the fields in the order
 * writeToParcel writes them.
 */
package com.fg.zjz.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderEntity(val pichTitle: String,
                       val money: Int,
                       val orderId: String,
                       var payTime: String,
                       var photoFilePath: String = "") : Parcelable {
    /**
     * id is declared in the body, so it is not written to the parcel and is 0 after unparcelling;
     * it also takes no part in the data-class equals.
     */
    var id: Long = 0

    /**
     * Keep this write order in step with createFromParcel's reads, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pichTitle)
        out.writeInt(money)
        out.writeString(orderId)
        out.writeString(payTime)
        out.writeString(photoFilePath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderEntity> {
        override fun createFromParcel(parcel: Parcel): OrderEntity {
            return OrderEntity(
                    pichTitle = parcel.readString()!!,
                    money = parcel.readInt(),
                    orderId = parcel.readString()!!,
                    payTime = parcel.readString()!!,
                    photoFilePath = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
        }
    }

    // money is stored in cents
    fun getPayMoney(): String = "\u00a5 ${money / 100.0}"

}
