/*
 * Cancels the held SSL error handler when the dialog button it is attached to is clicked.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {
  public final SslErrorHandler handler;

  public SslCancelListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  /**
   * The button index is ignored, so whichever button this is set on cancels.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    handler.cancel();
  }
}
