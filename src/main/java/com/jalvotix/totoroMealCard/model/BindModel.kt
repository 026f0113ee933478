/*
 * Pairs a current and an original head image and nickname as strings.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty, so missing keys still decode.
 */
@Serializable
data class BindModel(
    var currentHeadImg: String = "",
    var currentNickName: String = "",
    var oriHeadImg: String = "",
    var oriNickName: String = "",
)
