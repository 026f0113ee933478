/*
 * Holds one record of nullable, mutable fields (ids, prices, percentages, status codes with text,
 * time strings) for kotlinx.serialization to encode and decode.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings decoding needs every key present,
 * though any value may be null; constructing it in code also takes all twenty-four arguments.
 */
@Serializable
data class CaptainInfo(
    var accountId: Int?,
    var addTime: String?,
    var channelId: Int?,
    var commissionPrice: Int?,
    var everyDay: Int?,
    var id: Int?,
    var image: String?,
    var incomePrice: Int?,
    var incomeTime: String?,
    var invalidMsg: String?,
    var multiTenant: Int?,
    var orderSn: String?,
    var orderStatus: Int?,
    var orderType: Int?,
    var orderTypeText: String?,
    var payPrice: Int?,
    var payTime: String?,
    var percent: Int?,
    var secondIncomePrice: Int?,
    var secondPercent: Int?,
    var subOrderStatus: Int?,
    var subOrderStatusText: String?,
    var title: String?,
    var updateTime: String?
)
