/*
 * Holds one account's money and order figures, decodable with kotlinx.serialization and passable
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccountInfo(
  val addTime: String = "",
  var cashMoney: Int = 0,
  var cashTotalMoney: Int = 0,
  val cashWaitMoney: Int = 0,
  val channelId: Int = 0,
  val currentTotalMoney: Int = 0,
  val historyTotalIncome: Int = 0,
  val historyTotalOrder: Int = 0,
  val id: Int = 0,
  val ingMoney: Int = 0,
  val ingOrder: Int = 0,
  val multiTenant: Int = 0,
  val updateTime: String = "",
  val userId: Int = 0
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Adding, removing or reordering a write here without the same change in createFromParcel shifts
   * every later value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.addTime)
    out.writeInt(this.cashMoney)
    out.writeInt(this.cashTotalMoney)
    out.writeInt(this.cashWaitMoney)
    out.writeInt(this.channelId)
    out.writeInt(this.currentTotalMoney)
    out.writeInt(this.historyTotalIncome)
    out.writeInt(this.historyTotalOrder)
    out.writeInt(this.id)
    out.writeInt(this.ingMoney)
    out.writeInt(this.ingOrder)
    out.writeInt(this.multiTenant)
    out.writeString(this.updateTime)
    out.writeInt(this.userId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
  }

  class Creator : Parcelable.Creator<AccountInfo> {

    /**
     * Reads map to constructor parameters by position. The !! is needed because readString returns
     * a nullable String.
     */
    override fun createFromParcel(parcel: Parcel): AccountInfo = AccountInfo(
     parcel.readString()!!,
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readString()!!,
     parcel.readInt()
     )

    override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
  }
}
