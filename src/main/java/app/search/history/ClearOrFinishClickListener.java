package app.search.history;

import android.view.View;

import app.ui.binding.TabPagerBinding2;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

public final class ClearOrFinishClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // Visibility of the history list decides the mode.
        View searchHistory = ((TabPagerBinding2) searchActivity.getBinding()).llSearchHistory;
        // history is showing: leave the page; otherwise clear the query and go back to the history
        if (searchHistory.getVisibility() == View.VISIBLE) {
            searchActivity.finish();
        } else {
            ((TabPagerBinding2) searchActivity.getBinding()).etSearch.setText("");
            searchActivity.refreshSearch(false);
        }
    }

    public ClearOrFinishClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
