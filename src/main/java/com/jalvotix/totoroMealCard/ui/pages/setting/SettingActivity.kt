/*
 * Settings screen that links each row to its action and tracks whether a Weixin binding exists.
 * initView wires the rows and the logout button, and fills the version footer. initData runs only
 * for a signed-in user: it fetches bind info and sets bindSucceeded when data comes back. onEvent
 * takes a "wxauth" event's code, posts it to the bind endpoint, and calls initData again on
 * success so the bind state is fetched fresh.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import android.text.TextUtils
import app.event.PostedEvent
import app.prefs.ViewUtils
import app.ui.binding.ItemSelectorBinding
import app.privacy.jump.UserSession
import app.net.bind.UpdateCheckClickListener
import app.net.bind.BindWeixinClickListener
import app.net.bind.LoginOrAccountSecurityClickListener
import app.net.bind.LogoutClickListener
import app.net.bind.OpenPrivacyPolicyClickListener
import app.web.BaseLoadingActivity
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindWeixinInfo
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.util.AppUtils
import com.drake.net.internal.NetDeferred
import lib.net.postRequest
import com.hjq.toast.ToastUtils

class SettingActivity : BaseLoadingActivity<ItemSelectorBinding>() {

    /**
     * Set to true only in initData, when the bind-info result passes isOk(-1) and has non-null
     * data; nothing in this class sets it back to false.
     */
    @JvmField var bindSucceeded = false

    /**
     * Only events flagged "wxauth" are handled; the event's body, as a string, is sent as
     * the bind code.
     */
    override fun onEvent(event: PostedEvent) {
        if (event.isFlagged("wxauth")) {
            val code = event.body.toString()
            // The loading dialog stays up while the bind request runs; the code is sent as the
            // request's only parameter.
            this.scopeDialog(loadingDialog("绑定中")) {
                val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postRequest<BaseResult<String>>("/user-service/user/bindWx", null) {
                        param("code", code)
                    }
                }).await()
                // A failed result shows nothing from this code; on success, initData fetches the
                // bind info again.
                if (result.isOk()) {
                    ToastUtils.show("绑定成功")
                    initData()
                }
            }

        }
    }

    override fun initData() {
        val currentUserId = UserSession.currentUserId
        // Signed-out users get neither the request nor the loading indicator.
        if (!TextUtils.isEmpty(currentUserId)) {
            AppUtils.showLoading(this)
            this.scopeNetLife {
                val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postRequest<BaseResult<BindWeixinInfo>>(
                        "/captain-service/captainBindWeixin/createWithCaptain",
                        null
                    ) {
                    }
                }).await()

                if (result.isOk(-1) && result.data != null) {
                    with(binding) {
                        this@SettingActivity.bindSucceeded = true
                    }
                }
                // Reached whether or not the result passed, so the loading state ends once any
                // result returns.
                showContent()
            }
        }
    }

    override fun initEvent() {
    }

    override fun initView() {
        setTitle("设置")
        binding.rowOne.setOnClickListener(LoginOrAccountSecurityClickListener(this))
        binding.rowFour.setOnClickListener(BindWeixinClickListener(this))
        binding.rowTwo.setOnClickListener(OpenPrivacyPolicyClickListener(this))
        binding.rowThree.setOnClickListener(UpdateCheckClickListener(this))
        binding.btnLogout.setOnClickListener(LogoutClickListener(this))
        // Logout is visible only while a user id is present.
        ViewUtils.setVisible(binding.btnLogout, !TextUtils.isEmpty(UserSession.currentUserId))
        // Uses the utilcode AppUtils for the version name, not the app.util AppUtils imported
        // above.
        binding.footerText.text = "v " + com.blankj.utilcode.util.AppUtils.getAppVersionName()
    }

}
