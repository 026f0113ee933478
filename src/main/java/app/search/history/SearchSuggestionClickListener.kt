package app.search.history

import app.ui.binding.TabPagerBinding2
import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity

class SearchSuggestionClickListener(
    private val activity: SearchActivity
) : Function2<e.f.a.g_2.a, Int, Unit> {
    override fun invoke(click: e.f.a.g_2.a, position: Int) {
        val text = click.b() as String
        val binding = activity.getBinding2() as TabPagerBinding2
        binding.searchEditText.setText(text)
        // Put the cursor after the inserted suggestion so typing continues from its end.
        binding.searchEditText.setSelection(text.length)
        activity.refreshSearch(true)
    }
}
