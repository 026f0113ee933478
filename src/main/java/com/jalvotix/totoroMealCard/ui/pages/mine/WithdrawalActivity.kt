/*
 * Shows the captain's withdrawable balance and profile, and tracks whether a Weixin account is
 * bound before withdrawing. initData loads the user profile, falling back to the MMKV cache, then
 * the captain account, and ends both the pull-to-refresh and the loading state that initView
 * starts. captainBindWeixin queries the binding, sets weixinBound, swaps in the bound nickname and
 * avatar, and can replay a submit click. The refresh and submit listeners receive this activity,
 * so weixinBound, amountFilter and accountInfo are the state they share with it.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine

import com.drake.net.Get
import app.web.BaseLoadingActivity
import app.ui.binding.SmartRefreshFormBinding
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.ext.loadCircleUrl
import com.jalvotix.totoroMealCard.ext.showLoading
import com.jalvotix.totoroMealCard.ext.toMoney
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindWeixinInfo
import com.jalvotix.totoroMealCard.model.UserInfo
import app.privacy.store.MmkvStore
import com.jalvotix.totoroMealCard.ui.pages.main.user.requestUserInfo
import app.ui.input.filter.DecimalInputFilter
import app.mine.net.WithdrawalClickListener
import app.mine.net.WithdrawalRefreshListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
提现中心
 */
class WithdrawalActivity : BaseLoadingActivity<SmartRefreshFormBinding>() {

    @JvmField
    var weixinBound = false
    val amountFilter by lazy { DecimalInputFilter() }
    /**
     * Starts as a default AccountInfo and is replaced only when the account request succeeds with
     * non-null data.
     */
    var accountInfo = AccountInfo()

    override fun onReload() {
        initData()
        captainBindWeixin(false, false)
    }

    override fun initData() {
        scopeNetLife {
            // The inner scope runs requestUserInfo and resumes this coroutine with its result, so
            // the account request below waits for the profile.
            var userInfo = suspendCoroutine<UserInfo?> { continuation ->
                this@WithdrawalActivity.scopeNetLife {
                    continuation.resume(requestUserInfo(false))
                }
            }
            // 获取不到用户信息时读取本地缓存
            if (userInfo == null) {
                // A null profile from the network is replaced by the cached "UserInfo" parcelable;
                // if that is also null, the name and avatar stay unchanged.
                userInfo = MmkvStore.mmkv.decodeParcelable("UserInfo", UserInfo::class.java)
            }
            if (userInfo != null) {
                binding.run {
                    timeText.text = userInfo.nickName
                    ivAvatar.loadCircleUrl(userInfo.headImg)
                }
            }
            Get<BaseResult<AccountInfo>>(
                "/captain-service/captainAccount/getWithCaptain"
            ).await().run {
                if (isOk()) {
                    this.data?.let {
                        accountInfo = it
                        binding.nameText.text = "可提现 ${it.cashMoney.toMoney()}"
                    }
                }
            }
            // Runs whatever the account result was, so a failed request still ends the refresh
            // animation and the loading view.
            binding.contentRefreshLayout.finishRefresh()
            showContent()
        }
    }

    override fun initView() {
        title = "提现"
        binding.run {
            contentRefreshLayout.setOnRefreshListener(WithdrawalRefreshListener(this@WithdrawalActivity))

            searchInput.filters = arrayOf(amountFilter)
            submitButton.setOnClickListener(WithdrawalClickListener(this@WithdrawalActivity))
        }
        showLoading()
    }


    /**
     * 团长绑定微信信息
     */
    fun captainBindWeixin(showDialog: Boolean, clickSubmit: Boolean) {
        scopeNetLife {
            if (showDialog) {
                loadingDialog("加载中").show()
            }
            Get<BaseResult<BindWeixinInfo>>("/captain-service/captainBindWeixin/getWithCaptain")
                .await()
                .run {
                    when {
                        // Only this branch marks the account as bound; any other result leaves
                        // weixinBound and the views as they were.
                        isOk(-1) -> {
                            weixinBound = true
                            this.data?.let {
                                binding.run {
                                    timeText.text = it.nickName
                                    ivAvatar.loadCircleUrl(it.headImg)
                                }
                            }
                            // After a confirmed binding, the submit button is pressed again so the
                            // interrupted withdrawal can go on.
                            if (clickSubmit) {
                                binding.submitButton.performClick()
                            }
                        }
                    }
                }
            if (showDialog) {
                // runCatching keeps a failing dismiss from throwing inside the coroutine.
                runCatching { loadingDialog.dismiss() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The binding is re-read every time the page returns to the foreground, so weixinBound
        // follows a bind made while away.
        captainBindWeixin(false, false)
    }

}
