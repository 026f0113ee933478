/*
 * Closes the filter sheet on click without calling submitPriceRange, so no range reaches the price
 * callback.
 */
package app.search.history;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SearchFilterFragment filterFragment;

    @Override
    public final void onClick(View view) {
        this.filterFragment.dismiss();
    }

    public DismissClickListener(SearchFilterFragment searchFilterFragment) {
        this.filterFragment = searchFilterFragment;
    }
}
