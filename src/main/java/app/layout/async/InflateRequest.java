/*
 * A mutable holder that carries one inflation job from InflateRunnable to AsyncInflateHandler,
 * which clears every field before pooling it.
 */
package app.layout.async;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 异步填充请求
 */
public class InflateRequest {
    public LayoutInflater inflater;
    public int resId;
    public View view;
    public AsyncInflateHandler handler;
    public OnInflateFinishedListener callback;

    public InflateRequest(AsyncInflateHost host) {
    }
}
