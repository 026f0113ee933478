/*
 * Every login entry waits for the agreement check: password login opens its own page, WeChat login
 * leaves through WxHelper and comes back as an event, and one-key login runs through the
 * registered OneLoginSession. startOneKeyAuth serves both one-key login and the later phone
 * binding, chosen by isLogin, with wxCode carried from the WeChat login into that binding.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.BaseBindingActivity
import app.contract.OneKeyLoginApi
import app.event.PostedEvent
import app.network.coroutines.PrivacyPolicySpan
import app.network.coroutines.UserAgreementSpan
import app.service.registry.ServiceLocator
import app.ui.binding.ItemCheckBinding
import app.user.coroutine.OneKeyBindCoroutine
import app.user.coroutine.OneKeyLoginCoroutine
import app.user.coroutine.AccountLoginNavClickListener
import app.user.coroutine.WeChatAuthClickListener
import app.user.coroutine.OneKeyAuthClickListener
import app.user.coroutine.WeChatAuthRetryClickListener
import app.user.coroutine.OneKeyAgreementCheckListener
import app.user.coroutine.WxLoginCoroutine
import app.wechat.WxHelper
import auth.onekey.ui.OneKeyTokenListener
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.jalvotix.auth.registry.OneLoginServiceRegister.OneLoginSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * 登录: 一键登录(勾选协议后可点), 密码登录, 微信登录; 一键登录不可用时改用验证码登录
 */
class LoginActivity : BaseBindingActivity<ItemCheckBinding>(0, 1) {
    /** The WeChat auth code of a WeChat login that still needs a phone (the binding step). */
    @JvmField
    var wxCode = ""

    override fun initView() {
        setTitle("登录")
        binding.check.setOnCheckedChangeListener(OneKeyAgreementCheckListener(this))
        binding.titleView.setOnClickListener(OneKeyAuthClickListener(this))
        binding.label.setOnClickListener(AccountLoginNavClickListener(this))
        binding.icon.setOnClickListener(WeChatAuthClickListener(this))
        binding.details.setOnClickListener(WeChatAuthRetryClickListener(this))
        agreementText(binding.value)
    }

    /** WXEntryActivity posts the WeChat auth code as the "wxauth" event. */
    override fun initObserve() {
        // Every event on the "default" channel reaches this observer; only events flagged "wxauth"
        // start a login, using the string form of the body as the code.
        LiveEventBus.get("default", PostedEvent::class.java).observe(this, Observer { event ->
            if (event.isFlagged("wxauth")) {
                scopeDialog(loadingDialog("登录中")) {
                    // WxLoginCoroutine is built with this scope and the activity and invoked at
                    // once, so its work runs inside the dialog scope.
                    WxLoginCoroutine(this, this@LoginActivity, event.body.toString())()
                }
            }
        })
    }

    /** Password login, once the privacy policy is agreed. */
    class AccountLoginNavCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
        /**
         * A false agreed opens nothing; the same rule holds in each callback below.
         */
        override fun invoke(agreed: Boolean) {
            if (agreed) activity.startActivity(Intent(activity, AccountLoginActivity::class.java))
        }
    }

    /** WeChat login: WeChat answers through WXEntryActivity. */
    class WeChatAuthCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
        override fun invoke(agreed: Boolean) {
            if (agreed) WxHelper.sendAuthRequest(activity)
        }
    }

    /** WeChat login from the caption under the WeChat icon. */
    class WeChatAuthRetryCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
        /**
         * Delegates to a new WeChatAuthCallback, so both WeChat entries behave the same.
         */
        override fun invoke(agreed: Boolean) = WeChatAuthCallback(activity).invoke(agreed)
    }

    class OneKeyLoginCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
        override fun invoke(agreed: Boolean) {
            if (agreed) startOneKeyAuth(activity, true)
        }
    }

    companion object {
        @JvmStatic
        fun launchLogin(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))

        /**
         * One-key login (isLogin) or, after a WeChat login without a phone, one-key phone binding.
         * Where the carrier number cannot be had, the SMS-code page takes over.
         */
        @JvmStatic
        fun startOneKeyAuth(activity: LoginActivity, isLogin: Boolean) {
            // The registry entry may be missing or of another type. Either way the as? cast gives
            // null and the SMS-code page opens instead.
            val session = ServiceLocator.getService(OneKeyLoginApi::class.java) as? OneLoginSession
                ?: return bySmsCode(activity, isLogin)
            // mActivity is set first because OneKeyLoginClickListener reads it when the carrier
            // page's button asks for a token.
            session.mActivity = activity
            // The code argument is ignored; only an empty or non-empty token decides. For example,
            // the other-phone button sends ("", "") and a failed token sends (code, ""), and both
            // take the SMS route.
            session.tokenCallback = { _: String, token: String ->
                if (token.isEmpty()) {
                    bySmsCode(activity, isLogin)
                } else {
                    // The follow-up request runs in a scope tied to the activity's lifecycle, and
                    // isLogin picks the login or the binding coroutine.
                    activity.scopeNetLife {
                        if (isLogin) OneKeyLoginCoroutine(this, activity, token) else OneKeyBindCoroutine(this, activity, token)
                    }
                }
            }
            session.mTokenResultListener = OneKeyTokenListener(session)
            session.mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, session.mTokenResultListener)
            // The request goes out last, after every field it will read back has been set.
            session.mPhoneNumberAuthHelper.getLoginToken(activity, 5000)
        }

        private fun bySmsCode(activity: LoginActivity, isLogin: Boolean) {
            // isLogin false means binding after WeChat, so the bind page gets the stored wxCode.
            // If no WeChat login has set it, it is still the empty default.
            if (isLogin) {
                activity.startActivity(Intent(activity, VerifyCodeLoginActivity::class.java))
            } else {
                VerifyCodeBindPhoneActivity.companion.start(activity, "login", activity.wxCode)
            }
        }

        /** 已阅读并同意《龙猫饭卡用户协议》《隐私政策》, the two documents as links. */
        @JvmStatic
        fun agreementText(textView: TextView) {
            textView.highlightColor = Color.TRANSPARENT
            // Only the lead-in text gets a colour; the two titles carry the click spans.
            SpanUtils.with(textView)
                .append("已阅读并同意").setForegroundColor(Color.parseColor("#FFA4A4A4"))
                .append("《龙猫饭卡用户协议》").setClickSpan(UserAgreementSpan(textView))
                .append("《隐私政策》").setClickSpan(PrivacyPolicySpan(textView))
                .create()
        }
    }
}
