/*
 * Gives Kotlin callers several spellings of the current user lookup. Each reads UserSessionKt on
 * every call, so none keeps its own copy of the id.
 */
package app.privacy.jump

import com.jalvotix.totoroMealCard.model.UserInfo

/*
 * The Kotlin call forms of the current user; each one reads through UserSessionKt.
 */

fun getCurrentUserId(): String = UserSessionKt.getCurrentUserId()

fun getCurrentUserInfo(): UserInfo? = UserSessionKt.getCurrentUserInfo()

object UserSession {
    val currentUserId: String
        get() = UserSessionKt.getCurrentUserId()
}

object UserSessionManager {
    fun getCurrentUserId(): String = UserSessionKt.getCurrentUserId()
}
