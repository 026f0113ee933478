// Stand-in for AgentWeb's com.just.agentweb.AgentWebConfig: debug() turns on WebView content debugging.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
