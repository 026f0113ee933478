/*
 * Supplies the item layout for the promotion list: every invoke returns R.layout.promotion_view,
 * whatever builder or type it receives.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromotionItemLayoutResolver extends Lambda implements Function2 {
    @Override
    public Object invoke(Object builder, Object type) {
        // Item layout resource id.
        return R.layout.promotion_view;
    }

    /**
     * The type argument is discarded, so every item gets the same layout.
     */
    public PromotionItemLayoutResolver(int type) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
    }
}
