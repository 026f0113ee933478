/*
 * Handles a tap on a search suggestion by copying its text into the search box, placing the cursor
 * after it and running the search again.
 */
package app.search.history

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity
import com.drake.brv.BindingAdapter

class SearchSuggestionClickListener(
    private val activity: SearchActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val text = holder.getModel<Any>() as String
        val binding = activity.binding
        binding.searchEditText.setText(text)
        binding.searchEditText.setSelection(text.length)
        activity.refreshSearch(true)
    }
}
