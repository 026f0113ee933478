package app.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslAcknowledgeListener implements DialogInterface.OnClickListener {
  public final SslErrorHandler handler;

  public SslAcknowledgeListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  /**
   * The certificate error is refused here too: the page does not continue loading.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    handler.cancel();
  }
}
