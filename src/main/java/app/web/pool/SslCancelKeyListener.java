/*
 * A dialog key listener that treats releasing the back key as refusing the SSL error: it cancels
 * the handler and dismisses the dialog.
 */
package app.web.pool;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelKeyListener
    implements DialogInterface.OnKeyListener {
    public final SslErrorHandler handler;

    public SslCancelKeyListener(
        SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(
        DialogInterface dialogInterface, int keyCode,
        KeyEvent keyEvent) {
        SslErrorHandler handler =
            this.handler;
        Intrinsics.checkNotNullParameter(handler, "$mHandler");
        // Key-down and every other key return false so the dialog handles them normally; acting
        // only on ACTION_UP makes one press cancel once.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        handler.cancel();
        dialogInterface.dismiss();
        return true;
    }
}
