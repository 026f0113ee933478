package app.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
  public final SslErrorHandler handler;

  public SslProceedListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  /**
   * Proceeding accepts the certificate error and lets the page keep loading.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    handler.proceed();
  }
}
