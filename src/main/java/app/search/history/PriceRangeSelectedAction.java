/*
 * Receives a price range, stores it on the SearchActivity, updates the price filter label and
 * reruns the search. The min and max arrive as boxed numbers and are written to the activity's
 * minPrice and maxPrice fields. They then set the label's selected state and tint before
 * refreshSearch(true) runs.
 */
package app.search.history;

import com.jalvotix.totoroMealCard.R;

import android.content.res.ColorStateList;


import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensions;

public final class PriceRangeSelectedAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    @Override
    public Object invoke(Object minValue, Object maxValue) {
        long minPrice = ((Number) minValue).longValue();
        long maxPrice = ((Number) maxValue).longValue();
        SearchActivity searchActivity = this.activity;
        searchActivity.minPrice = minPrice;
        searchActivity.maxPrice = maxPrice;
        // highlight the price filter when a range is set
        boolean isSelect = minPrice > 0 || maxPrice > 0;
        // For example, min 0 with max 2000 selects the label and tints it price_filter_selected,
        // while 0 and 0 deselects it and uses price_filter_normal.
        searchActivity.getBinding().subtitleText.setSelected(isSelect);
        ColorStateList tint = ColorStateList.valueOf(ViewExtensions.color(this.activity, isSelect ? R.color.price_filter_selected : R.color.price_filter_normal));
        ViewExtensions.setTintList(this.activity.getBinding().subtitleText, tint);
        // The fields and label are updated first, so they already hold the new range when
        // refreshSearch runs.
        this.activity.refreshSearch(true);
        return Unit.INSTANCE;
    }

    public PriceRangeSelectedAction(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }
}
