// Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle: passes the activity's pause/resume to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
