// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor: true from intercept refuses the page the
// permissions it asks for.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
