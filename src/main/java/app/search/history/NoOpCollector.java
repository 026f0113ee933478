/*
 * Flow collector that ignores every emitted value and returns Unit without suspending, so
 * collecting with the shared INSTANCE simply drains the flow.
 */
package app.search.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector<T> implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector<>();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
