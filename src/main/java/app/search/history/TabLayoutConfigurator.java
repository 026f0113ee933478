package app.search.history;

import e.b.a.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shared instance keeps no state; each call only mutates the config it receives, setting i and
 * j to one color.
 */
public final class TabLayoutConfigurator extends Lambda implements Function1 {
    public static final TabLayoutConfigurator INSTANCE = new TabLayoutConfigurator();

    @Override
    public Object invoke(Object obj) {
        i0 tabLayoutConfig = (i0) obj;
        // -16777216 = opaque black (0xFF000000)
        tabLayoutConfig.i = -16777216;
        tabLayoutConfig.j = -16777216;
        tabLayoutConfig.k = true;
        return Unit.INSTANCE;
    }

    public TabLayoutConfigurator() {
        super(1);
    }
}
