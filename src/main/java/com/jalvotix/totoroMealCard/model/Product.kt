/*
 * Product holds one goods listing with prices, names, image URLs and counts, and can be serialized
 * with kotlinx.serialization or passed between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so any field change must be made in both places. Nullable Int and Boolean fields are
 * preceded by a presence flag.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    var cashback: Int? = 0,
    var discountPrice: Int = 0,
    var couponDiscount: Int = 0,
    var goodsId: String = "",
    var goodsName: String?,
    var isSingle: Boolean?,
    var owner: Boolean?,
    var picUrl: String?,
    var price: Int = 0,
    var shopName: String?,
    var sales: String?,
    var supplierId: String = "other",
    var thumbnailUrl: String?,
    var totalCount: Int?,
) :
    Parcelable {

    /**
     * Strings go through writeString directly, so null strings need no flag here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For example, a null cashback writes just 0, while a cashback of 5 writes 1 and then 5.
        if (cashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cashback!!)
        }
        parcel.writeInt(discountPrice)
        parcel.writeInt(couponDiscount)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)

        // After the presence flag, the Boolean is stored as 1 or 0, so isSingle = false writes 1
        // and then 0.
        if (isSingle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSingle == true) 1 else 0)
        }

        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (owner == true) 1 else 0)
        }
        parcel.writeString(picUrl)
        parcel.writeInt(price)
        parcel.writeString(shopName)
        parcel.writeString(sales)
        // goodsId and supplierId are non-null here, and the reader unwraps them with !!.
        parcel.writeString(supplierId)
        parcel.writeString(thumbnailUrl)

        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount!!)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Product> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Product = Product(
            cashback = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            discountPrice = parcel.readInt(),
            couponDiscount = parcel.readInt(),
            goodsId = parcel.readString()!!,
            goodsName = parcel.readString(),
            isSingle = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            owner = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            picUrl = parcel.readString(),
            price = parcel.readInt(),
            shopName = parcel.readString(),
            sales = parcel.readString(),
            supplierId = parcel.readString()!!,
            thumbnailUrl = parcel.readString(),
            totalCount = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        )

        /**
         * Used by the framework when unparcelling arrays of Product; the slots start as null.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
