/*
 * Runnable that asks KeyboardUtils to show the soft keyboard for the activity's etSearch field
 * each time it runs, reading the binding at run time rather than when constructed.
 */
package app.search.history;


import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;
import com.blankj.utilcode.util.KeyboardUtils;

public final class ShowKeyboardTask implements Runnable {
    public final SearchActivity activity;

    @Override
    public final void run() {
        KeyboardUtils.showSoftInput(this.activity.getBinding().etSearch);
    }

    public ShowKeyboardTask(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
