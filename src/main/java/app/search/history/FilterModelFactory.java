package app.search.history;

import app.ui.input.filter.DecimalInputFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new DecimalInputFilter on every call, so no filter instance is shared.
 */
public final class FilterModelFactory extends Lambda implements Function0 {
    public static final FilterModelFactory INSTANCE = new FilterModelFactory();

    @Override
    public Object invoke() {
        return new DecimalInputFilter();
    }

    public FilterModelFactory() {
        super(0);
    }
}
