package app.web;

public final class RetryListener implements e.g.a.j_2 {
  public final BaseLoadingActivity host;

  public RetryListener(BaseLoadingActivity host) {
    this.host = host;
  }

  /**
   * Retry calls z2 on the host before reloading the page.
   */
  @Override
  public void a() {
    e.h.a.b.q.g_2.z2(host, null, 1, null);
    host.reload();
  }
}
