package app.web.pool;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

import f.k0.c.n;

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
        n.f(handler, "$mHandler");
        if (keyEvent.getAction() != 1 || keyCode != 4) {
            return false;
        }
        handler.cancel();
        dialogInterface.dismiss();
        return true;
    }
}
