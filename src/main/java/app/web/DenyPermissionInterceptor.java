/*
 * Answers every AgentWeb permission check through one shared instance.
 */
package app.web;

import com.just.agentweb.PermissionInterceptor;

public final class DenyPermissionInterceptor implements PermissionInterceptor {
  public static final DenyPermissionInterceptor instance = new DenyPermissionInterceptor();

  @Override
  public final boolean intercept(String url, String[] permissions, String action) {
    // Returns false for any url, permission list and action; the arguments are not read.
    return false;
  }
}
