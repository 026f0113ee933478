/*
 * Sends a reset code and submits a new password through listeners built with this activity.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import app.base.BaseBindingActivity
import app.ui.binding.RegisterFormBinding
import app.user.coroutine.ResetPasswordClickListener
import app.user.coroutine.SendCodeClickListener

/**
 * 忘记密码: 手机号收验证码, 设置新密码
 */
class ForgetAccountPasswordActivity : BaseBindingActivity<RegisterFormBinding>(0, 1) {
    override fun initView() {
        setTitle("忘记密码")
        // normalText and text get the same label, so the view reads the same before a countdown
        // and after one ends. showFormatTime makes the count show as mm:ss.
        binding.countDownText.normalText = "获取验证码"
        binding.countDownText.text = "获取验证码"
        binding.countDownText.showFormatTime = true
        binding.countDownText.setOnClickListener(SendCodeClickListener(this))
        binding.submitButton.setOnClickListener(ResetPasswordClickListener(this))
    }
}
