package com.jalvotix.totoroMealCard.ui.pages.setting

import android.graphics.Color
import android.text.TextUtils
import app.crash.AppGlobals
import app.privacy.store.AppUpdateChecker
import app.privacy.store.UpdateEntityParser
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.base.BaseViewBindingActivity
import com.xuexiang.xupdate.UpdateManager
import com.jalvotix.totoroMealCard.R
import lib.update.UpdateSetup
import java.util.Objects

/**
 * The update check: by hand from the settings page (showToast: says so when the app is current) and
 * on start from the main screen (quiet when current).
 */
class UpdateCheckTask @JvmOverloads constructor(private val activity: FragmentActivity, private val showToast: Boolean = true) {
    fun run() {
        val rootActivity = activity.rootActivity
        UpdateSetup.prepare(rootActivity, "")
        val builder = UpdateManager.Builder(rootActivity)
        builder.updateUrl = AppGlobals.host + "/apps/latest/APP_ID_PLACEHOLDER?api_token=API_TOKEN_PLACEHOLDER"
        builder.promptEntity.setSupportBackgroundUpdate(true)
        val themeColor = ContextCompat.getColor(rootActivity, R.color.colorPrimary)
        builder.promptEntity.setThemeColor(themeColor)
        builder.promptEntity.setButtonTextColor(Color.WHITE)
        builder.promptEntity.setTopResId(R.drawable.totoro_illus_banner)
        builder.updateParser = UpdateEntityParser()
        builder.updateChecker = AppUpdateChecker(showToast)
        // The builder needs a context and an http service before an update check can start
        Objects.requireNonNull(builder.context, "[UpdateManager.Builder] : context == null")
        // requireNonNull throws NullPointerException with this message, so update() is never
        // reached without a context and an http service.
        Objects.requireNonNull(builder.updateHttpService, "[UpdateManager.Builder] : updateHttpService == null")
        // A null or empty cache dir falls back to the default; a value that is already set is
        // kept.
        if (TextUtils.isEmpty(builder.apkCacheDir)) {
            builder.apkCacheDir = UpdateSetup.defaultApkCacheDir()
        }
        UpdateManager(builder).update()
    }
}

/** The root activity of one of the app's pages (the settings page), else the activity itself (the main screen). */
private val FragmentActivity.rootActivity: FragmentActivity
    get() = (this as? BaseViewBindingActivity<*>)?.rootActivity ?: this
