/*
 * Layout selector for list rows that maps every item and position to the same title-row layout.
 */
package app.mine.net;

import com.jalvotix.totoroMealCard.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InterfaceItemLayoutLambda extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    @Override
    public Integer invoke(Object item, Integer position) {
        return invoke(item, position.intValue());
    }

    /**
     * The int parameter is ignored; super(2) records the arity of two that Function2 needs.
     */
    public InterfaceItemLayoutLambda(int value) {
        super(2);
    }

    public final int invoke(Object item, int position) {
        // Layout resource id for the item.
        return R.layout.account_list_title;
    }
}
