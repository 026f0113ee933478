/*
 * Supplies the store tabs as a no-argument Kotlin function; each invoke() builds a new list of
 * three TabItem objects.
 */
package app.tabs;

import com.jalvotix.totoroMealCard.model.TabItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 淘宝、京东、拼多多的Tab信息
 */
public final class StoreTabsFactory extends Lambda implements Function0 {
    public static final StoreTabsFactory INSTANCE = new StoreTabsFactory();
    public StoreTabsFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Uses the same ids in the same order as RankTabsFactory (3, 4, 1), with shorter labels;
        // position 2 maps to id 1.
        return CollectionsKt.listOf(new TabItem[]{
                new TabItem(3, "淘宝", false, 4,null),
                new TabItem(4, "京东", false, 4,null),
                new TabItem(1, "拼多多", false, 4,null),
                });
    }
}
