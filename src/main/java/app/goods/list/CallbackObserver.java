/*
 * Java Observer adapter around a Kotlin Function1. With raw types nothing is checked, so the
 * callback must accept whatever the LiveData emits.
 */
package app.goods.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes every LiveData value, null included, unchanged to callback.
 */
public final class CallbackObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }
}
