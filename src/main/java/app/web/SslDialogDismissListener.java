/*
 * Clears the controller's dialog field when the SSL prompt closes.
 */
package app.web;

import android.content.DialogInterface;

public final class SslDialogDismissListener implements DialogInterface.OnDismissListener {
  public final SslWebUiController dialogHost;

  public SslDialogDismissListener(SslWebUiController dialogHost) {
    this.dialogHost = dialogHost;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // With the field null again, the next SSL error opens a new prompt instead of being cancelled
    // straight away.
    dialogHost.dialog = null;
  }
}
