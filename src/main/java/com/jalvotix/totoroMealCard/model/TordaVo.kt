package com.jalvotix.totoroMealCard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills any field absent from the input
 * instead of failing. The class is both Parcelable and Serializable, so new fields must work for
 * both.
 */
@Parcelize
@Serializable
data class TordaVo(
    var accountId: Int? = 0,
    var addTime: Long = 0, // 收益产生时间
    var channelId: Int? = 0,
    var commissionPrice: Int? = 0, // 预估推广佣金
    var everyDay: Int? = 0,
    var id: Int? = 0,
    var image: String? = "", // 图片
    var incomePrice: Int = 0, // 收益
    var incomeTime: String? = "",
    var invalidMsg: String = "", // 付款人失效原因
    var multiTenant: Int? = 0,
    var orderSn: String = "", // 订单sn
    var orderStatus: Int? = 0,
    var orderStatusText: String = "", // 收货状态
    var orderType: Int = 0, // 收益类型
    var orderTypeText: String? = "", // 收益类型
    var payPrice: Int = 0, // 付款金额
    var payTime: Long = 0, // 付款时间
    var percent: Int = 0, // 百分比
    var secondIncomePrice: Int = 0, // 二级预计收益
    var secondPercent: Int = 0, // 二级百分比
    var subOrderStatus: Int? = 0,
    var subOrderStatusText: String? = "", // 二级订单状态
    var title: String? = "", // 标题
    var updateTime: String? = "",
    var remind: String = "", // 提示
    var percentMsg: String = "", // 预估佣金来源
    var timelines: MutableList<Timeline> = mutableListOf()
) : Parcelable {

    /**
     * Timeline needs both annotations too, because the timelines list is written as part of
     * TordaVo's parcel and its serialized form.
     */
    @Parcelize
    @Serializable
    data class Timeline(
        var text: String = "",
        var time: Long = 0
    ) : Parcelable
}
