/*
 * Provides the single OpenAppAction instance that JdConfig.openAppAction points to.
 */
package app.partner;

import com.kepler.jd.Listener.OpenAppAction;

public final class OpenAppCallback implements OpenAppAction {

    public static final OpenAppCallback instance = new OpenAppCallback();

    @Override
    public final void onStatus(int code) {
        final JdConfig instance = JdConfig.instance;
    }
}
