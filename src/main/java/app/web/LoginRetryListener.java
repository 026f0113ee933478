package app.web;

public final class LoginRetryListener implements e.g.a.j_2 {
  public final BaseLoadingFragment host;

  public LoginRetryListener(BaseLoadingFragment host) {
    this.host = host;
  }

  /**
   * Retry calls z2 on the host fragment before reloading it.
   */
  @Override
  public void a() {
    e.h.a.b.q.g_2.z2(host, null, 1, null);
    host.reload();
  }
}
