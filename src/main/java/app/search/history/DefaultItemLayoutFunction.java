/*
 * Serves as the item-layout function of the search history tag list. Every invoke returns
 * R.layout.item_search_history_tag, so all tags share one layout.
 */
package app.search.history;

import com.jalvotix.totoroMealCard.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ItemLayoutFunction: one resource for every model and position.
 */
public final class DefaultItemLayoutFunction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object model, Object position) {
        // item layout resource
        return R.layout.item_search_history_tag;
    }

    public DefaultItemLayoutFunction(int layout) {
        // Arity 2: invoke takes a model and a position.
        super(2);
    }
}
