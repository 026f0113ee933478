/*
 * Opens SearchActivity with an explicit intent from the hosting CouponFragment's context on click.
 */
package app.goods.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final CouponFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireContext throws if the fragment is detached when clicked.
        Context context = fragment.requireContext();
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public SearchClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
