/*
 * Holds one record of plain string and integer fields that kotlinx.serialization can encode and
 * decode.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any key and fills it with an
 * empty string or zero.
 */
@Serializable
data class BindWeixinInfo(
    var addTime: String = "",
    var captainId: Int = 0,
    var headImg: String = "",
    var id: Int = 0,
    var idNumber: String = "",
    var multiTenant: Int = 0,
    var nickName: String = "",
    var openId: String = "",
    var realName: String = "",
    var updateTime: String = "",
    var userId: Int = 0
)
