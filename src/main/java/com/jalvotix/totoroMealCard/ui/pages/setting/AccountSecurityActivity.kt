/*
 * A settings page with two rows, each opening its own page through a click listener that is given
 * this activity.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import app.net.bind.OpenUpdatePasswordClickListener
import app.net.bind.OpenUpdatePhoneClickListener
import app.web.BaseLoadingActivity

/** 账号与安全: opens the password change and the phone change. */
class AccountSecurityActivity : BaseLoadingActivity<ActivityAccountSecurityBinding>() {

    override fun initView() {
        setTitle("账号与安全")
        binding.rowUpdatePassword.setOnClickListener(OpenUpdatePasswordClickListener(this))
        binding.rowUpdatePhone.setOnClickListener(OpenUpdatePhoneClickListener(this))
    }
}
