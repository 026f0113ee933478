/*
 * Closes the host web page activity when the bound view is clicked.
 */
package app.web;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
  public final AbstractWebPageActivity host;

  public CloseClickListener(AbstractWebPageActivity host) {
    this.host = host;
  }

  @Override
  public final void onClick(View it) {
    // finish() ends the whole activity, whatever the web view's history holds.
    host.finish();
  }
}
