/*
 * Resets the price filter: clears both price inputs, submits the now-empty range and closes the
 * sheet.
 */
package app.search.history;

import android.view.View;

import app.ui.binding.EditFormBinding;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final EditFormBinding binding;
    public final SearchFilterFragment fragment;

    @Override
    public final void onClick(View view) {
        EditFormBinding editFormBinding = this.binding;
        SearchFilterFragment searchFilterFragment = this.fragment;
        editFormBinding.firstInput.setText("");
        editFormBinding.secondInput.setText("");
        // With both fields empty, each parse falls back to 0 and 0 times 100 is 0, so the callback
        // gets 0 and 0; the max check is skipped because max is 0.
        searchFilterFragment.submitPriceRange();
        searchFilterFragment.dismiss();
    }

    public ResetFilterClickListener(EditFormBinding editFormBinding, SearchFilterFragment searchFilterFragment) {
        this.binding = editFormBinding;
        this.fragment = searchFilterFragment;
    }
}
