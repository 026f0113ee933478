package app.partner;

import androidx.transition.ViewGroupUtilsApi14;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerBaseAttachParameter;

import f.i;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@i
public final class JdAttachParams extends Lambda implements Function0<Object> {

    public static final JdAttachParams instance = new JdAttachParams();

    public JdAttachParams() {
        super(0);
    }

    /**
     * Builds a new parameter object on every call.
     */
    @Override
    public Object invoke() {
        KeplerBaseAttachParameter attachParameter = new KeplerAttachParameter();
        // positionId is read only when invoke runs, so JdConfig.positionId has to be set before
        // that.
        attachParameter.putKeplerAttachParameter("positionId", JdConfig.positionId);
        attachParameter.putKeplerAttachParameter("appName", ViewGroupUtilsApi14.s());
        attachParameter.putKeplerAttachParameter("appSchema", "exampleapp://mall");
        attachParameter.putKeplerAttachParameter("appBundleId", ViewGroupUtilsApi14.r().getPackageName());
        return attachParameter;
    }
}
