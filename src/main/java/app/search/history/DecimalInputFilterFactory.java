/*
 * A Function0 supplier passed where a filter factory is expected. The shared INSTANCE is enough
 * because the factory holds no state.
 */
package app.search.history;

import app.ui.input.filter.DecimalInputFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new DecimalInputFilter on every call, so no filter instance is shared.
 */
public final class DecimalInputFilterFactory extends Lambda implements Function0 {
    public static final DecimalInputFilterFactory INSTANCE = new DecimalInputFilterFactory();

    @Override
    public Object invoke() {
        return new DecimalInputFilter();
    }

    public DecimalInputFilterFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }
}
