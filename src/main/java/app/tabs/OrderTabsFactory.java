/*
 * Supplies the order-status tabs as a no-argument Kotlin function: each invoke() builds a new list
 * of four TabItem objects, with id -1 first and then ids 0, 1 and 2.
 */
package app.tabs;

import com.jalvotix.totoroMealCard.model.TabItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 到账状态的Tab信息
 */
public final class OrderTabsFactory extends Lambda implements Function0 {
    public static final OrderTabsFactory INSTANCE = new OrderTabsFactory();
    public OrderTabsFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Ids are not list positions: position 0 holds id -1, so code that maps a selected index
        // to a status must read the id.
        return CollectionsKt.listOf(new TabItem[]{
                new TabItem(-1, "全部", false, 4,null),
                new TabItem(0, "到账中", false, 4,null),
                new TabItem(1, "已到账", false, 4,null),
                new TabItem(2, "已失效", false, 4,null)
                });
    }
}
