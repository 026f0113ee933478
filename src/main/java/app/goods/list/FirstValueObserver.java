package app.goods.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes every LiveData value, null included, unchanged to callback.
 */
public final class FirstValueObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        callback.invoke(value);
    }

    public FirstValueObserver(Function1 callback) {
        this.callback = callback;
    }
}
