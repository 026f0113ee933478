package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TabItem(
    var type: Int,
    var name: String,
    var select: Boolean = false
) : Parcelable {
    /** The form Java callers use for TabItem(type, name) with select left false. */
    constructor(type: Int, name: String, select: Boolean, mask: Int, marker: Any?) : this(type, name, select)

    /** The type under the name the goods lists read (a supplier's id). */
    val id: Int
        get() = type

    /**
     * Fields are written in the order createFromParcel reads them (type, name, select); changing
     * either side alone corrupts the result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        // select travels as 1 or 0; any nonzero value reads back as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabItem> {
        override fun createFromParcel(parcel: Parcel): TabItem {
            return TabItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TabItem?> {
            return arrayOfNulls(size)
        }
    }
}
