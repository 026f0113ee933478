/*
 * Supplies the hot-list tabs as a no-argument Kotlin function; each invoke() builds a new list of
 * three TabItem objects.
 */
package app.tabs;

import com.jalvotix.totoroMealCard.model.TabItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 热榜的Tab信息
 */
public final class RankTabsFactory extends Lambda implements Function0 {
    public static final RankTabsFactory INSTANCE = new RankTabsFactory();
    public RankTabsFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Ids run 3, 4, 1 in display order, so position and id differ; for example, the third tab
        // has id 1.
        return CollectionsKt.listOf(new TabItem[]{
                new TabItem(3, "淘宝热榜", false, 4,null),
                new TabItem(4, "京东热榜", false, 4,null),
                new TabItem(1, "拼多多热榜", false, 4,null),
                });
    }
}
