/*
 * Handles a click on the search page: when the history list is visible the activity finishes;
 * otherwise the search field is emptied and refreshSearch(false) is called on the same activity.
 */
package app.search.history;

import android.view.View;


import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

public final class ClearOrFinishClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        View searchHistory = searchActivity.getBinding().llSearchHistory;
        // history is showing: leave the page; otherwise clear the query and go back to the history
        if (searchHistory.getVisibility() == View.VISIBLE) {
            searchActivity.finish();
        } else {
            // The text is cleared before refreshSearch runs, so the field is already empty when
            // the refresh starts.
            searchActivity.getBinding().etSearch.setText("");
            searchActivity.refreshSearch(false);
        }
    }

    public ClearOrFinishClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
