// Stand-in for JD Kepler's com.kepler.jd.sdk.bean.KeplerGlobalParameter: SDK-wide settings (held only: the
// stand-in opens no page).
package com.kepler.jd.sdk.bean;

public final class KeplerGlobalParameter {
    private static final KeplerGlobalParameter SINGLETON = new KeplerGlobalParameter();
    private boolean isOpenByH5Mode;

    private KeplerGlobalParameter() {
    }

    public static KeplerGlobalParameter getSingleton() { return SINGLETON; }
    public void setIsOpenByH5Mode(boolean isOpenByH5Mode) { this.isOpenByH5Mode = isOpenByH5Mode; }
}
