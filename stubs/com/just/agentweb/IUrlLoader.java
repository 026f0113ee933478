// Stand-in for AgentWeb's com.just.agentweb.IUrlLoader: loads or posts a URL in the AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void postUrl(String url, byte[] params);
}
