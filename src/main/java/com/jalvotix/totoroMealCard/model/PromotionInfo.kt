/*
 * Groups promotions into two mutable lists, each empty by default when absent from serialized
 * input.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionInfo(
    var first: MutableList<Promotion> = mutableListOf(),
    var second: MutableList<Promotion> = mutableListOf(),
)
