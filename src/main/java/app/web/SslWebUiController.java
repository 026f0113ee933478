/*
 * Replaces AgentWeb's SSL error prompt with an AlertDialog that explains the certificate problem.
 * At most one prompt is open at a time: the dialog field holds it, and SslDialogDismissListener
 * clears the field when it closes. An error that arrives while a prompt is open is cancelled at
 * once. Each way out of the dialog, whether a button, the back key or a touch outside, ends in
 * handler.cancel(). The WebView view argument is not used.
 */
package app.web;

import com.jalvotix.totoroMealCard.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.AgentWebUIControllerImplBase;

/** Tells the user when a page has an SSL error; the error is always cancelled. */
public final class SslWebUiController extends AgentWebUIControllerImplBase {
  /**
   * Non-null from show() until the dismiss listener runs; shared between this method and
   * SslDialogDismissListener.
   */
  public AlertDialog dialog;
  /**
   * Used both as the dialog's context and to read the string resources.
   */
  public Activity activity;

  public SslWebUiController(Activity mActivity) {
    super();
    this.activity = mActivity;
  }

  /**
   * Handles one error per call: it either shows a new prompt and returns early, or cancels the
   * handler at the end.
   */
  @Override
  public void onShowSslCertificateErrorDialog(
      WebView view, final SslErrorHandler handler, SslError error) {
    boolean isRunning = false;
    if (dialog == null) {
      if (dialog != null && dialog.isShowing()) {
        isRunning = true;
      }
      if (!isRunning) {
        // The builder is tied to the stored activity, so the prompt shows over that activity's
        // window.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String code;
        // Any other primary error gets the fallback text.
        switch (error.getPrimaryError()) {
          case SslError.SSL_NOTYETVALID:
            code = activity.getString(R.string.ssl_error_not_yet_valid);
            break;
          case SslError.SSL_EXPIRED:
            code = activity.getString(R.string.ssl_error_expired);
            break;
          case SslError.SSL_IDMISMATCH:
            code = activity.getString(R.string.ssl_error_id_mismatch);
            break;
          case SslError.SSL_UNTRUSTED:
            code = activity.getString(R.string.ssl_error_untrusted);
            break;
          default:
            code = activity.getString(R.string.ssl_error_unknown);
            break;
        }

        // The reason text comes first and the question suffix follows; an expired certificate, for
        // example, gives the ssl_error_expired text followed by ssl_question_suffix.
        code = code + activity.getString(R.string.ssl_question_suffix);
        String title = activity.getString(R.string.ssl_title);
        builder.setTitle(title);
        builder.setMessage(code);
        // Either button, the back key or a touch outside cancels the error.
        builder.setPositiveButton(R.string.ssl_continue, new SslCancelListener(handler));
        builder.setNegativeButton(R.string.ssl_cancel, new SslCancelListener(handler));
        final DialogInterface.OnDismissListener dismissListener = new SslDialogDismissListener(this);
        // Runs on every close, so the field is reset whichever way the prompt ends.
        builder.setOnDismissListener(dismissListener);
        // Covers the back key and outside touches, where neither button listener runs.
        builder.setOnCancelListener(dialogInterface -> handler.cancel());
        final AlertDialog created = builder.create();
        created.show();
        // Stored only after show(), so any error arriving from now on takes the cancel path until
        // the dialog is dismissed.
        this.dialog = created;
        return;
      }
    }

    // A prompt is already open; the error is refused rather than trusted silently.
    handler.cancel();
  }
}
