package app.partner;

import com.kepler.jd.Listener.OpenAppAction;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class JdConfig {

    public static final JdConfig instance = null;

    /**
     * Empty until assigned; JdAttachParams reads it when the attach parameters are built.
     */
    public static String positionId = "";

    public static final Lazy attachParams = LazyKt.lazy(JdAttachParams.instance);

    public static final OpenAppAction openAppAction = OpenAppCallback.instance;
}
