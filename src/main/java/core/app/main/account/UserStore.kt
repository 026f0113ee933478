package core.app.main.account

import app.privacy.jump.UserSessionKt

/** The login token as OrderInfoActivity reads it; see UserSessionKt.getToken. */
object UserStore {
    fun getToken(): String? = UserSessionKt.getToken()
}
