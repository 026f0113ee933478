/*
 * Carries one jump target (background image, deep link, web link, wxApp id and path, platform
 * tag), serializes with kotlinx, and passes through an Android Parcel, where CREATOR rebuilds it.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeneralJump(
    var bgImage: String = "",
    var deepLink: String = "",
    var h5Link: String = "",
    var wxAppOriginalId: String = "",
    var wxAppPath: String = "",
    var platform: String = "other"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralJump> = GeneralJump.Creator()
    }

    class Creator : Parcelable.Creator<GeneralJump> {
        override fun createFromParcel(parcel: Parcel): GeneralJump {
            // Reads six strings by position in writeToParcel's order; !! throws if any comes back
            // null.
            return GeneralJump(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeneralJump?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel's read order, or values swap between properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgImage)
        out.writeString(deepLink)
        out.writeString(h5Link)
        out.writeString(wxAppOriginalId)
        out.writeString(wxAppPath)
        out.writeString(platform)
    }
}
