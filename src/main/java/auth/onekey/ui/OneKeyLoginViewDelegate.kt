/*
 * Customizes the one-key login authorization page. The label texts switch between login and
 * binding wording depending on the stored login type, and the commit and other-phone clicks are
 * handed to listeners that carry the session.
 */
package auth.onekey.ui

import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.jalvotix.auth.registry.OneLoginServiceRegister
import com.jalvotix.totoroMealCard.R

/**
 * 一键登录授权页自定义UI
 */
class OneKeyLoginViewDelegate : AbstractPnsViewDelegate {
    private val mLoginType: String?
    private val mSession: OneLoginServiceRegister.OneLoginSession?

    /**
     * 初始化
     *
     * @param loginType       登录
     * @param session         一键登录会话
     */
    internal constructor(loginType: String?, session: OneLoginServiceRegister.OneLoginSession?) {
        // Both values may be null and are only read in onViewCreated.
        mLoginType = loginType
        mSession = session
    }

    override fun onViewCreated(view: View) {
        val tvChange = findViewById(R.id.one_key_login_tv_change) as TextView

        // Calling equals on the literal "login" handles a null type; any other value, null
        // included, selects the binding wording.
        tvChange.text = if ("login".equals(mLoginType)) "一键登录" else "一键绑定"
        val tvOtherLogin = findViewById(R.id.one_key_login_tv_other_login) as TextView

        tvOtherLogin.text = if ("login".equals(mLoginType)) "使用其它手机号登录" else "使用其它手机号绑定"

        // The commit view and the other-phone text each get their own listener, both built with
        // the same session.
        findViewById(R.id.one_key_login_tv_commit_t).setOnClickListener(OneKeyLoginClickListener(mSession))
        tvOtherLogin.setOnClickListener(OtherPhoneLoginClickListener(mSession))
    }
}
