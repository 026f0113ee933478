package lib.update

import com.xuexiang.xupdate.UpdateManager
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

/** XUpdate's builder of one update check, under the name UpdateCheckTask uses. */
typealias UpdateBuilderHelper = UpdateManager.Builder

/** Runs the check the builder describes (update()). */
typealias UpdateRunner = UpdateManager

/** The checker, which also reports "no new version" (the app's AppUpdateChecker). */
var UpdateManager.Builder.updateCallback: DefaultUpdateChecker
    get() = updateChecker
    set(value) {
        updateChecker = value
    }
