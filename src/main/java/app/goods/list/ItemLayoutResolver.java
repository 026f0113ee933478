/*
 * Item layout chooser that returns R.layout.promotion_view for every item and position; the
 * constructor's int argument is ignored.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLayoutResolver extends Lambda<Integer> implements Function2<Object, Integer, Integer> {

    public ItemLayoutResolver(int unused) {
        super(2);
    }

    @Override // Function2
    public Integer invoke(Object item, Integer position) {
        // Unboxing makes a null position throw NullPointerException.
        position.intValue();
        Intrinsics.checkNotNullParameter(item, "$this$null");
        return Integer.valueOf(R.layout.promotion_view);
    }
}
