package app.web;

import com.dylanc.loadingstateview.OnReloadListener;

public final class LoginRetryListener implements OnReloadListener {
  public final BaseLoadingFragment host;

  public LoginRetryListener(BaseLoadingFragment host) {
    this.host = host;
  }

  /**
   * Retry calls showLoadingState(null) on the host fragment before reloading it.
   */
  @Override
  public void onReload() {
    host.showLoadingState(null);
    host.reload();
  }
}
