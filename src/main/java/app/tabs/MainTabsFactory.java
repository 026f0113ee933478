package app.tabs;

import com.jalvotix.totoroMealCard.model.TabItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 主界面的Tab信息
 */
public final class MainTabsFactory extends Lambda implements Function0 {
    public static final MainTabsFactory INSTANCE = new MainTabsFactory();
    public MainTabsFactory() {
        super(0);
    }
    /**
     * Five tabs with ids 0 to 4, in display order. Each call builds new TabItem objects.
     * PlatformTabs exposes this factory through mainTabs$delegate.
     */
    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new TabItem[]{
                new TabItem(0, "美团", false, 4,null),
                new TabItem(1, "饿了么", false, 4,null),
                new TabItem(2, "淘宝", false, 4,null),
                new TabItem(3, "京东", false, 4,null),
                new TabItem(4, "拼多多", false, 4,null) }
        );
    }
}
