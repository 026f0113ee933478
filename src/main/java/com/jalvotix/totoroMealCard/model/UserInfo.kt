package com.jalvotix.totoroMealCard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The logged-in user, as /user-service/user/getWithUser returns it; stored under "UserInfo".
 */
@Parcelize
@Serializable
data class UserInfo(
    var id: Int = 0,
    var nickName: String? = "",
    var headImg: String? = ""
):
    Parcelable
