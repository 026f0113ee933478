/*
 * Holds one serializable promotion entry; every field has a default, so decoding tolerates absent
 * keys.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

@Serializable
data class Promotion(
    var image: String = "",
    var order: Int = 0,
    var recommendation: String = "",
    var strategy: String = "",
    var title: String = "",
    var h5Url: String = "",
    var supplierId: String = "",
) {
    /**
     * Copies only h5Url; other BuyUrl fields keep their defaults.
     */
    fun toBuyUrl(): BuyUrl {
        val url = BuyUrl()
        url.h5Url = h5Url
        return url
    }
}
