/*
 * Builds the Kepler SDK attach parameters: position id, app name, a fixed app schema and the
 * package name. JdConfig wraps the singleton in a Kotlin lazy, so invoke runs on first access
 * only. positionId is read at that moment, and later changes to it are not picked up.
 */
package app.partner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerBaseAttachParameter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JdAttachParams extends Lambda<Object> implements Function0<Object> {

    public static final JdAttachParams instance = new JdAttachParams();

    public JdAttachParams() {
        super(0);
    }

    @Override
    public Object invoke() {
        KeplerBaseAttachParameter attachParameter = new KeplerAttachParameter();
        // Still the empty string unless JdConfig.positionId was assigned before the lazy value was
        // first read.
        attachParameter.putKeplerAttachParameter("positionId", JdConfig.positionId);
        attachParameter.putKeplerAttachParameter("appName", AppUtils.getAppName());
        attachParameter.putKeplerAttachParameter("appSchema", "exampleapp://mall");
        attachParameter.putKeplerAttachParameter("appBundleId", Utils.getApp().getPackageName());
        return attachParameter;
    }
}
