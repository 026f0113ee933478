/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: each value from onChanged goes
 * straight to the stored callback, and its return value is ignored.
 */
package app.search.history;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    public FunctionObserver(Function1 function) {
        this.callback = function;
    }
}
