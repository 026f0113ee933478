/*
 * Reuses the update form without its password field. The first POST sends a code to the entered
 * phone, the second submits the phone and code, and success closes the page.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import android.view.View
import app.user.coroutine.ParamsBody
import app.user.coroutine.SmsCodeBody
import app.web.BaseLoadingActivity
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeDialog
import com.hjq.toast.ToastUtils
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel

/**
 * 修改手机号: the bind-phone SMS flow (code of type 1 to the new phone, then bindPhoneCode with phone
 * and code), which moves the account to the new phone.
 */
class UpdatePhoneActivity : BaseLoadingActivity<ActivityUpdateAccountBinding>() {

    override fun initView() {
        setTitle("修改手机号")
        // GONE rather than invisible, so the field takes no space; its value is never read on this
        // page.
        binding.passwordInput.visibility = View.GONE
        binding.sendCode.setOnClickListener {
            val phone = binding.phoneInput.text.toString()
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.show("请输入正确的手机号码")
            } else {
                @Suppress("UNCHECKED_CAST")
                val body = SmsCodeBody(phone) as BodyRequest.() -> Unit
                scopeDialog(loadingDialog("发送中")) {
                    if (Post<BaseResult<String>>("/message-service/sms/openApi/sendSmsCode", null, body).await().isOk()) {
                        ToastUtils.show("验证码已发送")
                    }
                }
            }
        }
        binding.submit.setOnClickListener {
            val phone = binding.phoneInput.text.toString()
            val smsCode = binding.codeInput.text.toString()
            // The phone is checked before the code, so only one message shows per tap.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.show("请输入正确的手机号码")
            } else if (smsCode.isEmpty()) {
                ToastUtils.show("验证码不能为空")
            } else {
                @Suppress("UNCHECKED_CAST")
                val body = ParamsBody(mapOf("phone" to phone, "smsCode" to smsCode)) as BodyRequest.() -> Unit
                scopeDialog(loadingDialog("绑定中")) {
                    // The reply is typed BindModel, but only isOk is read and its data is
                    // discarded.
                    if (Post<BaseResult<BindModel>>("/user-service/user/bindPhoneCode", null, body).await().isOk()) {
                        ToastUtils.show("绑定成功")
                        finish()
                    }
                }
            }
        }
    }
}
