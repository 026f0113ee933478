/*
 * A dialog button listener that answers a WebView SSL error by calling cancel on the stored
 * SslErrorHandler, so the load does not continue.
 */
package app.web.pool;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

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
        // A null handler throws here before cancel is reached.
        Intrinsics.checkNotNullParameter(handler, "$mHandler");
        handler.cancel();
    }
}
