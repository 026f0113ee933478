package app.privacy.store;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;

/**
 * Reading instance runs this setup once. instance itself always stays null.
 */
public abstract class AppInitializer {
    public static final AppInitializer instance = null;
    public static final AppInitializer INSTANCE = instance;

    static {
        Application application = Utils.getApp();
        // A style already set in ToastUtils is kept. A new one is made only when none exists.
        ToastUtils.init(application);
    }
}
