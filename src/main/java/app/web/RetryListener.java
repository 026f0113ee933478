package app.web;

import com.dylanc.loadingstateview.OnReloadListener;

public final class RetryListener implements OnReloadListener {
  public final BaseLoadingActivity host;

  public RetryListener(BaseLoadingActivity host) {
    this.host = host;
  }

  /**
   * Retry calls showLoadingState(null) on the host before reloading the page.
   */
  @Override
  public void onReload() {
    host.showLoadingState(null);
    host.reload();
  }
}
