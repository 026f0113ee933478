/*
 * Validates the form locally, then sends the code and the reset as drake Net POSTs under a loading
 * dialog. Each reply's isOk decides whether success is toasted.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import app.user.coroutine.SendCodeBlock
import app.user.coroutine.SmsBindBody
import app.web.BaseLoadingActivity
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeDialog
import com.hjq.toast.ToastUtils
import com.jalvotix.totoroMealCard.model.BaseResult

/**
 * 修改密码: the reset-password SMS flow (code of type 2, then findPasswordWithPhone with phone, code
 * and the new password).
 */
class UpdatePasswordActivity : BaseLoadingActivity<ActivityUpdateAccountBinding>() {

    override fun initView() {
        setTitle("修改密码")
        binding.sendCode.setOnClickListener {
            val phone = binding.phoneInput.text.toString()
            // Only a phone that passes isMobileExact is sent; anything else gets a toast and no
            // request.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.show("请输入正确的手机号码")
            } else {
                scopeDialog(loadingDialog("发送中")) {
                    if (Post<BaseResult<String>>("/message-service/sms/openApi/sendSmsCode", null, SendCodeBlock(phone)).await().isOk()) {
                        ToastUtils.show("验证码已发送")
                    }
                }
            }
        }
        binding.submit.setOnClickListener {
            val phone = binding.phoneInput.text.toString()
            val smsCode = binding.codeInput.text.toString()
            val password = binding.passwordInput.text.toString()
            // The checks run in order, so only the first problem is toasted. For example, an empty
            // code together with a bad phone shows only the phone message.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.show("请输入正确的手机号码")
            } else if (smsCode.isEmpty()) {
                ToastUtils.show("验证码不能为空")
            } else if (password.isEmpty()) {
                ToastUtils.show("密码不能为空")
            } else {
                @Suppress("UNCHECKED_CAST")
                val body = SmsBindBody(phone, smsCode, password) as BodyRequest.() -> Unit
                scopeDialog(loadingDialog("设置中")) {
                    if (Post<BaseResult<String>>("/user-service/login/openApi/findPasswordWithPhone", null, body).await().isOk()) {
                        ToastUtils.show("设置成功")
                        // The page closes only after a successful reset. On failure it stays open
                        // with the form still filled.
                        finish()
                    }
                }
            }
        }
    }
}
