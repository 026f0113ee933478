/*
 * Carries two optional GeneralJump values through an Android Parcel, writing ele then meituan,
 * each after an int flag of 0 for null or 1 for present, and reading them back in that order.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TakeoutTotoro(var ele: GeneralJump?, var meituan: GeneralJump?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       if(ele==null){
           parcel.writeInt(0)
       }else{
           parcel.writeInt(1)
           ele!!.writeToParcel(parcel, flags)
       }

        if(meituan==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            meituan!!.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakeoutTotoro> {
        override fun createFromParcel(parcel: Parcel): TakeoutTotoro {
            // Arguments evaluate left to right, so the first flag and object become ele and the
            // second meituan.
            return TakeoutTotoro(
                if (parcel.readInt() == 0)  null else GeneralJump.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0)  null else GeneralJump.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TakeoutTotoro?> {
            return arrayOfNulls(size)
        }
    }
}
