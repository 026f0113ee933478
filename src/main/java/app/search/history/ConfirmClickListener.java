/*
 * Confirms the price filter: a click submits the typed range through the fragment and then
 * dismisses the sheet.
 */
package app.search.history;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SearchFilterFragment filterFragment;

    @Override
    public final void onClick(View view) {
        SearchFilterFragment searchFilterFragment = this.filterFragment;
        searchFilterFragment.submitPriceRange();
        // dismiss runs even when submitPriceRange rejects the range and shows its toast, so the
        // sheet closes either way.
        searchFilterFragment.dismiss();
    }

    public ConfirmClickListener(SearchFilterFragment searchFilterFragment) {
        this.filterFragment = searchFilterFragment;
    }
}
