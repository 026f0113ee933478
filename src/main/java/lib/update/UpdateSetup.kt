/*
 * Sets up the update library for each version check and names the fallback APK folder. prepare
 * must run before a check, so the library sends GET requests through the app's OkHttp-backed
 * service.
 */
package lib.update

import android.content.Context
import app.coroutine.OKHttpUpdateHttpService
import com.xuexiang.xupdate.XUpdate
import java.io.File

/** The update set-up that UpdateCheckTask runs before each check. */
object UpdateSetup {
    /** XUpdate asks the version URL with GET through the app's OkHttp service; [params] is not read. */
    @JvmStatic
    fun prepare(context: Context, params: String) {
        XUpdate.get().isGet(true).setIUpdateHttpService(OKHttpUpdateHttpService())
    }

    /** Where a downloaded APK goes when the builder names no folder. */
    @JvmStatic
    fun defaultApkCacheDir(): String = File(com.blankj.utilcode.util.Utils.getApp().cacheDir, "xupdate").path
}
