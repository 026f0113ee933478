package app.search.history;

import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shared instance keeps no state; each call only mutates the config it receives, setting tabSelectColor and
 * tabDeselectColor to one color.
 */
public final class TabLayoutConfigurator extends Lambda implements Function1 {
    public static final TabLayoutConfigurator INSTANCE = new TabLayoutConfigurator();

    @Override
    public Object invoke(Object obj) {
        DslTabLayoutConfig tabLayoutConfig = (DslTabLayoutConfig) obj;
        // -16777216 = opaque black (0xFF000000)
        tabLayoutConfig.setTabSelectColor(-16777216);
        tabLayoutConfig.setTabDeselectColor(-16777216);
        tabLayoutConfig.setTabEnableTextBold(true);
        return Unit.INSTANCE;
    }

    public TabLayoutConfigurator() {
        super(1);
    }
}
