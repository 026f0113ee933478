/*
 * Holds an access token, a refresh token and two flags, and can be parcelled or serialized with
 * kotlinx.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when keys are absent.
 */
@Parcelize
@Serializable
data class TokenModel(
    var accessToken: String? = "",
    var refreshToken: String? = "",
    var isNew: String? = "",
    var isPhone: Int = 0
):
    Parcelable
