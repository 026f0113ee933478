/*
 * Both buttons and the listener act only through the shared OneLoginSession, whose helper,
 * activity and callback must be set before any of them runs.
 */
package auth.onekey.ui

import android.view.View
import com.jalvotix.auth.registry.OneLoginServiceRegister.OneLoginSession
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.json.JSONObject

/*
 * The one-key login page's buttons and token listener. The session's tokenCallback (set by
 * LoginActivity.startOneKeyAuth) gets (code, token); an empty token means another phone is to be
 * used, by SMS code.
 */

/** 一键登录 / 一键绑定: asks for the carrier token. */
class OneKeyLoginClickListener(private val session: OneLoginSession?) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no session, or no helper yet, the click does nothing. 5000 is the same timeout
        // startOneKeyAuth passes.
        session?.mPhoneNumberAuthHelper?.getLoginToken(session.mActivity, 5000)
    }
}

/** 使用其它手机号登录 / 绑定 */
class OtherPhoneLoginClickListener(private val session: OneLoginSession?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Releasing first detaches the listener and quits the carrier page before the empty token
        // sends the caller to the SMS-code page.
        session?.release()
        session?.tokenCallback?.invoke("", "")
    }
}

class OneKeyTokenListener(private val session: OneLoginSession) : TokenResultListener {
    override fun onTokenSuccess(ret: String) {
        val tokenRet = TokenRet.fromJson(ret)
        // Any other code, or a reply TokenRet cannot parse, calls nothing and the page stays open.
        // The token itself is read from the raw JSON.
        if (ResultCode.CODE_SUCCESS == tokenRet?.code) {
            session.tokenCallback?.invoke(tokenRet.code, JSONObject(ret).optString("token"))
        }
    }

    override fun onTokenFailed(ret: String) {
        // A failure always ends in an empty token, so the callback falls back to SMS. An
        // unparsable reply gives an empty code.
        session.release()
        session.tokenCallback?.invoke(TokenRet.fromJson(ret)?.code.orEmpty(), "")
    }
}
