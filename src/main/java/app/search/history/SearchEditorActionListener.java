/*
 * Runs refreshSearch(true) on the activity when the keyboard's search action fires and reports it
 * as handled. Any other action returns false, so the TextView keeps its default handling.
 */
package app.search.history;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = true;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            this.activity.refreshSearch(true);
        } else {
            handled = false;
        }
        return handled;
    }

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
