/*
 * Holds purchase link strings for kotlinx serialization; missing fields decode to empty defaults.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

@Serializable
data class BuyUrl(
    var h5Url: String = "",
    var h5ShortUrl: String = "",
    var wxAppId: String = "",
    var wxAppUrl: String = "",
)
