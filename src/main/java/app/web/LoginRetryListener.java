package app.web;

import com.dylanc.loadingstateview.OnReloadListener;

public final class LoginRetryListener implements OnReloadListener {
  public final BaseLoadingFragment host;

  public LoginRetryListener(BaseLoadingFragment host) {
    this.host = host;
  }

  /**
   * Retry calls onProgress(null) on the host fragment before reloading it.
   */
  @Override
  public void onReload() {
    host.onProgress(null);
    host.reload();
  }
}
