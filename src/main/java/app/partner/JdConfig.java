/*
 * Shared Kepler configuration: the position id, the lazily built attach parameters and the
 * open-app callback. positionId must be set before attachParams or attachParameter is first read,
 * because the lazy value captures it once.
 */
package app.partner;

import com.kepler.jd.Listener.OpenAppAction;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class JdConfig {

    public static final JdConfig instance = null;
    public static final JdConfig INSTANCE = instance;

    public static String positionId = "";

    public static final Lazy attachParams = LazyKt.lazy(JdAttachParams.instance);
    /** The name MallServiceRegister reads attachParams under. */
    public static final Lazy attachParameter = attachParams;

    public static final OpenAppAction openAppAction = OpenAppCallback.instance;
}
