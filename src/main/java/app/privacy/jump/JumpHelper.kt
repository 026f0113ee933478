/*
 * Routes navigation through the stored privacy-consent flag and the login state, and sends a
 * GeneralJump to its target. checkClipboardLink reads the clipboard once consent is stored and
 * only while the top activity matches mainActivityClasses. It then hands the text to
 * GetProductCoroutine in that activity's network scope. checkPrivacyAgreed answers at once when
 * consent is stored; otherwise it shows the agreement dialog and passes the callback to the accept
 * or dismiss action. jumpToTarget tries a deep link, then a WeChat mini program, then an H5 page,
 * and stops at the first that succeeds.
 */
package app.privacy.jump

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.event.Logger
import app.privacy.store.MmkvStore
import app.wechat.WxHelper
import app.goods.coroutine.GetProductCoroutine
import com.jalvotix.totoroMealCard.model.GeneralJump
import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.ToastUtils

/**
 * 用于每个Activity 跳转到详情之前做拦截 然后判断是否要显示协议
 */
object JumpHelper {
    @JvmField
    var clipLinkHandled:Boolean = false
    var mainActivityClasses = listOf(
        MainActivity::class.java,
    )

    fun checkClipboardLink() {
        //同意了政策
        if (!MmkvStore.mmkv.decodeBool("AgreePrivacyPolicy", false)) {
            return
        }
        //只检测一次剪切板
        if (clipLinkHandled) {
            return
        }
        //跳转 activity 判断这个 activity 是否在白名单 白名单就可以判断剪切板，不在就跳过
        val topActivity = ActivityUtils.getTopActivity()
        // The check passes only if the top activity is an instance of every listed class. With the
        // one entry here, MainActivity must be on top; an empty list would let any activity
        // through.
        for (cls in mainActivityClasses) {
            if (cls.isInstance(topActivity)) {
                continue
            } else {
                Logger.logInfo("不在白名单")
                return
            }
        }
        clipLinkHandled = true

        val clipboardManager =
            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipText = clipboardManager.let { cm ->
            cm.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(Utils.getApp())
        } ?: ""
        Logger.logInfo("剪切板数据${clipText}")
        if (!TextUtils.isEmpty(clipText)) {
            try {
                val linkUrl = "$clipText"
                // The cast throws if the top activity is not a FragmentActivity, and the catch
                // below then resets clipLinkHandled so a later call can try again.
                val fragmentActivity = ActivityUtils.getTopActivity() as FragmentActivity
                // GetProductCoroutine receives a lambda that empties the clipboard by setting a
                // clip with null text.
                fragmentActivity.scopeNetLife(
                    block = { GetProductCoroutine(
                        fragmentActivity,
                        { clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null)) },
                        linkUrl,
                    ) }
                )
                ToastUtils.show("当前剪切板内容:${linkUrl}")
            } catch (e: Exception) {
                clipLinkHandled = false
                e.printStackTrace()
                Logger.logError(e)
            }
        } else {
            clipLinkHandled = false
        }
    }

    @JvmStatic
    fun checkPrivacyAgreed(
        activity: FragmentActivity,
        callback: (success: Boolean) -> Unit
    ) {
        //同意了政策
        if (MmkvStore.mmkv.decodeBool("AgreePrivacyPolicy", false)) {
            callback(true)
            return
        } else {
            val fragment = AgreementDialogFragment()
            fragment.refuseListener = {
                AgreementDismissAction(callback).invoke(it)
            }
            fragment.agreeListener = {
                AgreementAcceptAction(callback).invoke(it)
            }
            fragment.showSafely(activity.supportFragmentManager)
        }
    }

    @JvmStatic
    fun jumpToTarget(
        activity: Activity,
        jump: GeneralJump?,
    ) {
        // A user counts as logged in when the current user id is non-empty. Otherwise the login
        // screen opens and the method returns, so this call does not carry the jump on after
        // login.
        val isLogin = !TextUtils.isEmpty(
            UserSessionManager.getCurrentUserId()
        )
        if(!isLogin) {
            LoginActivity.launchLogin(activity)
        }

        if (!isLogin || jump == null) {
            return
        }

        var jumpSuccess = false

        if (jump.deepLink.isNotEmpty()) {
            val deepLink = jump.deepLink
            // startActivity throws when no app handles the URI; the error is caught and counts as
            // failure, so the chain falls through to the mini program and then the H5 link.
            jumpSuccess = try {
                if (!TextUtils.isEmpty(deepLink)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(deepLink)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                Log.e("WxHelper", e.toString())
                false
            }
            if (jumpSuccess) {
                return
            }
        }

        // Reached when there is no deep link or it failed; only a true result from WxHelper stops
        // the H5 fallback.
        jumpSuccess = WxHelper.launchMiniProgram(
            activity,
            jump.wxAppOriginalId,
            jump.wxAppPath
        )
        if (jumpSuccess) {
            return
        }

        if (jump.h5Link.isNotEmpty()) {
            WebActivity.launcher.open(activity,jump.h5Link)
        }
    }
}
