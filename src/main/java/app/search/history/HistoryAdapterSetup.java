/*
 * Configures the BRV BindingAdapter for the search history list: String models get the history tag
 * layout, and clicks on history_tag_click go to a SearchSuggestionClickListener bound to the
 * activity. It is a two-argument Kotlin function; the second argument is not read and the call
 * returns Unit.
 */
package app.search.history;

import com.jalvotix.totoroMealCard.R;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class HistoryAdapterSetup extends Lambda implements Function2 {
    public final SearchActivity activity;

    @Override
    public Object invoke(Object obj, Object recyclerView) {
        BindingAdapter adapter = (BindingAdapter) obj;
        // register the item layout for String models
        if (Modifier.isInterface(String.class.getModifiers())) {
            adapter.addInterfaceType(String.class, new ItemLayoutFunction(R.layout.item_search_history_tag));
        } else {
            adapter.getTypePool().put(String.class, new DefaultItemLayoutFunction(R.layout.item_search_history_tag));
        }
        adapter.onClick(new int[]{R.id.history_tag_click}, new SearchSuggestionClickListener(this.activity));
        return Unit.INSTANCE;
    }

    public HistoryAdapterSetup(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }
}
