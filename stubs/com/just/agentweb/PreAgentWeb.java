// Stand-in for AgentWeb's com.just.agentweb.PreAgentWeb: the built AgentWeb before its first URL.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /**
     * A no-op here; AgentWeb's ready() applies its default WebSettings, such as turning JavaScript
     * on.
     */
    public PreAgentWeb ready() { return this; }

    /** Loads url; null or empty loads nothing (e.g. when the caller posts instead). */
    public AgentWeb go(String url) { return agentWeb.go(url); }
}
