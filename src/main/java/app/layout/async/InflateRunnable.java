/*
 * Inflates the layout off the UI thread and always posts the request to its handler afterwards,
 * even on failure.
 */
package app.layout.async;

import android.os.Message;
import android.util.Log;

/**
 * 填充任务线程
 */
public class InflateRunnable implements Runnable {

    public final InflateRequest request;

    public InflateRunnable(InflateRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.view = request.inflater.inflate(request.resId, null, false);
        } catch (RuntimeException ex) {
            Log.w("AsyncLayoutInflaterPlus", "Failed to inflate resource in the background! Retrying on the UI thread", ex);
        }
        // request.handler must be set before this runs.
        Message.obtain(request.handler.handler, 0, request).sendToTarget();
    }
}
