/*
 * A password login form whose agreement checkbox, submit button and forgot-password text each get
 * a listener built with this activity.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import app.base.BaseBindingActivity
import app.ui.binding.LoginFormBinding
import app.user.coroutine.AgreementCheckListener
import app.user.coroutine.LoginClickListener
import app.user.coroutine.OpenForgetPasswordClickListener

/**
 * 密码登录: 手机号 + 密码, 勾选协议后可登录
 */
class AccountLoginActivity : BaseBindingActivity<LoginFormBinding>(0, 1) {
    override fun initView() {
        setTitle("密码登录")
        binding.agreeCheckBox.setOnCheckedChangeListener(AgreementCheckListener(this))
        binding.submitButton.setOnClickListener(LoginClickListener(this))
        binding.messageText.setOnClickListener(OpenForgetPasswordClickListener(this))
        // Reuses LoginActivity's agreement line, with its two link spans, on this form's title
        // text.
        LoginActivity.agreementText(binding.titleText)
    }
}
