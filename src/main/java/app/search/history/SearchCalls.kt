/*
 * Adapts search page helpers to the forms the page calls. It holds a list set-up object that
 * forwards to one HistoryAdapterSetup, a keyword collector that is NoOpCollector's shared instance
 * cast to FlowCollector<String>, and a show extension for the filter sheet.
 */
package app.search.history

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity
import kotlinx.coroutines.flow.FlowCollector

/*
 * The search page's names for the history list set-up, the keyword collector and showing the
 * filter sheet.
 */

/** Sets up the history tag list (HistoryAdapterSetup). */
class HistoryListSetup(activity: SearchActivity) : (BindingAdapter, RecyclerView) -> Unit {
    /**
     * Made once per HistoryListSetup, so every invoke reuses it with the activity given here.
     */
    private val setup = HistoryAdapterSetup(activity)

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        setup.invoke(adapter, recyclerView)
    }
}

/** Collects the debounced keywords (NoOpCollector: nothing is done with them). */
@Suppress("UNCHECKED_CAST")
val KeywordCollector = NoOpCollector.INSTANCE as FlowCollector<String>

/**
 * Forwards to showSafely, so callers write show(manager).
 */
fun SearchFilterFragment.show(manager: FragmentManager) = showSafely(manager)
