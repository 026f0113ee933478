package app.search.history;

import android.view.View;

import app.ui.binding.SearchPageBinding;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

public final class ClearOrFinishClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // Visibility of the history list decides the mode.
        View searchHistory = ((SearchPageBinding) searchActivity.getBinding()).llSearchHistory;
        // history is showing: leave the page; otherwise clear the query and go back to the history
        if (searchHistory.getVisibility() == View.VISIBLE) {
            searchActivity.finish();
        } else {
            ((SearchPageBinding) searchActivity.getBinding()).etSearch.setText("");
            searchActivity.refreshSearch(false);
        }
    }

    public ClearOrFinishClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
