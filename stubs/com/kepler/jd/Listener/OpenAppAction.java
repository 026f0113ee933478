// Stand-in for JD Kepler's com.kepler.jd.Listener.OpenAppAction: the status of opening a JD page.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_result_APP = 2;
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status);
}
