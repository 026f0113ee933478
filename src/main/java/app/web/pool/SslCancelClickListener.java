package app.web.pool;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import f.k0.c.n;

public final class SslCancelClickListener
    implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelClickListener(
        SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(
        DialogInterface dialogInterface, int which) {
        SslErrorHandler handler =
            this.handler;
        n.f(handler, "$mHandler");
        handler.cancel();
    }
}
