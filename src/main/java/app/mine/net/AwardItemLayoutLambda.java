/*
 * Supplies the row layout for award list items as a two-argument Kotlin function; it ignores both
 * the item and its position, so every award row gets the same layout.
 */
package app.mine.net;

import com.jalvotix.totoroMealCard.R;

import com.jalvotix.totoroMealCard.model.AwardInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AwardItemLayoutLambda extends Lambda<Integer> implements Function2<AwardInfo, Integer, Integer> {
    /**
     * Holds no state, so one shared instance can serve every list.
     */
    public static final AwardItemLayoutLambda INSTANCE = new AwardItemLayoutLambda();

    public AwardItemLayoutLambda() {
        super(2);
    }

    @Override
    public Integer invoke(AwardInfo awardInfo, Integer position) {
        // Boxed Function2 entry point that unboxes the position and hands off to the primitive
        // overload.
        return invoke(awardInfo, position.intValue());
    }

    public final int invoke(AwardInfo awardInfo, int position) {
        // Layout resource id for award items.
        return R.layout.withdrawal_item;
    }
}
