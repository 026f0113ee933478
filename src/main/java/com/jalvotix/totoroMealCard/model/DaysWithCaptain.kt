/*
 * Holds three income snapshots (this month, last month and today), each with money, order counts,
 * in-progress figures and new-user count as Ints defaulting to zero. Instances can go through
 * kotlinx.serialization or an Android Parcel. Parceling writes the three snapshots back to back as
 * five ints each, fifteen in all, and reading relies on that exact order.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the serializer can fill absent fields with zeroed statistics.
 */
@Serializable
data class DaysWithCaptain (
    // 当月收入
    val currentMonth: IncomeStatistics = IncomeStatistics(),

    // 上个月收入
    val lastMonth: IncomeStatistics = IncomeStatistics(),

    // 本日收入
    val today: IncomeStatistics = IncomeStatistics()
) : Parcelable {

    @Serializable
    data class IncomeStatistics(
        // 收益金额
        val incomeMoney: Int = 0,
        // 笔数
        val incomeOrder: Int = 0,
        // 进行中金额
        val ingMoney: Int = 0,
        // 进行中笔数
        val ingOrder: Int = 0,
        // 拉新数
        val pullNewUser: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here is the wire format, and createFromParcel reads the same five ints by
         * position, so reordering only one side scrambles the values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(incomeMoney)
            out.writeInt(incomeOrder)
            out.writeInt(ingMoney)
            out.writeInt(ingOrder)
            out.writeInt(pullNewUser)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
             * looks up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<IncomeStatistics> = Creator()
        }

        class Creator : Parcelable.Creator<IncomeStatistics> {
            override fun createFromParcel(parcel: Parcel): IncomeStatistics {
                return IncomeStatistics(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IncomeStatistics?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nested objects are written inline with no tag or length, so three five-int blocks follow
        // each other.
        currentMonth.writeToParcel(out, flags)
        lastMonth.writeToParcel(out, flags)
        today.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaysWithCaptain> = Creator()
    }

    class Creator : Parcelable.Creator<DaysWithCaptain> {
        override fun createFromParcel(parcel: Parcel): DaysWithCaptain {
            // Reads currentMonth, lastMonth and today in the same order writeToParcel wrote them.
            return DaysWithCaptain(
                IncomeStatistics.CREATOR.createFromParcel(parcel),
                IncomeStatistics.CREATOR.createFromParcel(parcel),
                IncomeStatistics.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DaysWithCaptain?> {
            return arrayOfNulls(size)
        }
    }
}
