/*
 * An XUpdate checker that changes only what happens when no newer version is found. The result is
 * always reported to _XUpdate, and a toast is added only for checkers built with showToast true.
 */
package app.privacy.store;

import com.hjq.toast.ToastUtils;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public final class AppUpdateChecker extends DefaultUpdateChecker {
    public final boolean showToast;

    public AppUpdateChecker(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void noNewVersion(Throwable error) {
        // Reported whether or not a toast follows. A null error reports a null message.
        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, error != null ? error.getMessage() : null);
        // With false the outcome is only reported, never shown to the user.
        if (this.showToast) {
            // Reading the field runs the toast set-up in AppInitializer's static block.
            AppInitializer appInitializer = AppInitializer.instance;
            ToastUtils.show("已经是最新版本");
        }
    }
}
