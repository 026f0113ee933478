/*
 * Completes asynchronous inflation on the handler's thread: it inflates again if the background
 * attempt produced no view, calls the listener, clears the request and returns it to the pool.
 */
package app.layout.async;

import android.os.Handler;
import android.os.Message;

import androidx.core.util.Pools;

/**
 * 填充线程处理类
 */
public class AsyncInflateHandler implements Handler.Callback {

    /**
     * new Handler(this) binds to the constructing thread's Looper, so this object must be created
     * on a Looper thread, which then runs handleMessage.
     */
    public final Handler handler = new Handler(this);
    public final Pools.SynchronizedPool<InflateRequest> pool = new Pools.SynchronizedPool<InflateRequest>(10);

    @Override
    public boolean handleMessage(Message msg) {
        InflateRequest request = (InflateRequest) msg.obj;
        // A null view here means the background inflate threw, so it is retried on this thread.
        if (request.view == null) {
            request.view = request.inflater.inflate(request.resId, null, false);
        }
        if (request.callback != null) {
            request.callback.onInflateFinished(request.view, request.resId);
        }
        request.handler = null;
        request.inflater = null;
        request.resId = 0;
        request.view = null;
        request.callback = null;
        pool.release(request);
        return true;
    }
}
