package com.jalvotix.totoroMealCard.ui.pages.setting

import android.text.TextUtils
import app.crash.AppGlobals
import app.privacy.store.UpdateCallback
import app.privacy.store.UpdateEntityParser
import androidx.fragment.app.FragmentActivity
import app.base.BaseViewBindingActivity
import com.jalvotix.totoroMealCard.R
import lib.common.AppUtils
import com.xuexiang.xupdate.UpdateManager
import unnamed.ResourceUtils
import java.util.Objects

/**
 * The update check: by hand from the settings page (showToast: says so when the app is current) and
 * on start from the main screen (quiet when current).
 */
class UpdateCheckTask @JvmOverloads constructor(private val activity: FragmentActivity, private val showToast: Boolean = true) {
    fun run() {
        val rootActivity = activity.rootActivity
        AppUtils.prepare(rootActivity, "")
        val builder = UpdateManager.Builder(rootActivity)
        builder.updateUrl = AppGlobals.host + "/apps/latest/APP_ID_PLACEHOLDER?api_token=API_TOKEN_PLACEHOLDER"
        builder.promptEntity.setSupportBackgroundUpdate(true)
        val themeColor = ResourceUtils.getColor(rootActivity, R.color.colorPrimary)
        builder.promptEntity.setThemeColor(themeColor)
        // As an ARGB color int, -1 is 0xFFFFFFFF, opaque white.
        builder.promptEntity.setButtonTextColor(-1)
        builder.promptEntity.setTopResId(R.drawable.totoro_illus_banner)
        builder.updateParser = UpdateEntityParser()
        builder.updateChecker = UpdateCallback(showToast)
        // The builder needs a context and an http service before an update check can start
        Objects.requireNonNull(builder.context, "[UpdateManager.Builder] : context == null")
        // requireNonNull throws NullPointerException with this message, so update() is never
        // reached without a context and an http service.
        Objects.requireNonNull(builder.updateHttpService, "[UpdateManager.Builder] : updateHttpService == null")
        // A null or empty cache dir falls back to the default; a value that is already set is
        // kept.
        if (TextUtils.isEmpty(builder.apkCacheDir)) {
            builder.apkCacheDir = AppUtils.defaultApkCacheDir()
        }
        UpdateManager(builder).update()
    }
}

/** The root activity of one of the app's pages (the settings page), else the activity itself (the main screen). */
private val FragmentActivity.rootActivity: FragmentActivity
    get() = (this as? BaseViewBindingActivity<*>)?.rootActivity ?: this
