/*
 * Holds one award record (amount, user, audit, payment and status fields) as a mutable,
 * serializable value.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the generated serializer treats each field as optional and
 * fills absent ones with 0 or an empty string.
 */
@Serializable
data class AwardInfo(
    var accountId: Int = 0,
    var addTime: String = "",
    var auditRealName: String = "",
    var auditRemark: String = "",
    var auditTime: String = "",
    var auditUserId: Int = 0,
    var cashType: Int = 0,
    var channelId: Int = 0,
    var errMsg: String = "",
    var id: Int = 0,
    var money: Int = 0,
    var multiTenant: Int = 0,
    var openId: String = "",
    var paymentTime: String = "",
    var realName: String = "",
    var remark: String = "",
    var status: Int = 0,
    var statusText: String = "",
    var updateTime: String = "",
    var userId: Int = 0
)
