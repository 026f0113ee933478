package app.partner;

import com.kepler.jd.Listener.OpenAppAction;

import e.h.a.b.q.g_2;

import f.i;
import kotlin.Lazy;

@i
public abstract class JdConfig {

    public static final JdConfig instance = null;

    /**
     * Empty until assigned; JdAttachParams reads it when the attach parameters are built.
     */
    public static String positionId = "";

    public static final Lazy attachParams = g_2.G1(JdAttachParams.instance);

    public static final OpenAppAction openAppAction = OpenAppCallback.instance;
}
