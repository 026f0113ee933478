/*
 * Posts to the user endpoint, awaits the reply in the caller's coroutine, and caches the data
 * before returning it.
 */
package com.jalvotix.totoroMealCard.ui.pages.main.user

import app.privacy.store.MmkvStore
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the logged-in user and stores it as "UserInfo", as the login flow does; null when the
 * request fails, whose message is toasted only with [showError].
 */
suspend fun CoroutineScope.requestUserInfo(showError: Boolean): UserInfo? {
    val result = Post<BaseResult<UserInfo>>("/user-service/user/getWithUser").await()
    // showError true passes 0 to isOk and false passes 1.
    if (!result.isOk(if (showError) 0 else 1)) {
        return null
    }
    MmkvStore.put("UserInfo", result.data)
    return result.data
}
