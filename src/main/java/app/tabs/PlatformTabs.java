/*
 * Maps order types and supplier ids to platform icon resources, and holds the app's tab lists as
 * shared Lazy values. The icon lookups are pure switches with one fallback drawable. Each Lazy
 * builds its list on the first getValue through a factory INSTANCE and returns that same list
 * afterwards, so every caller sees one list object.
 */
package app.tabs;

import com.jalvotix.totoroMealCard.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import com.jalvotix.totoroMealCard.model.TabItem;

import java.util.List;

public abstract class PlatformTabs {
    public static final PlatformTabs INSTANCE = null;

    /**
     * Statuses 3 and 5 share one icon. Any status outside 0 to 6 gets the fallback drawable.
     */
    public static final int statusIconRes(int status) {
        switch (status) {
            case 0:
                return R.mipmap.ic_type_meituan;
            case 1:
                return R.mipmap.ic_type_ele;
            case 2:
                return R.mipmap.ic_type_2;
            case 3: return R.mipmap.ic_type_3_5;
            case 4: return R.mipmap.ic_type_4;
            case 5: return R.mipmap.ic_type_3_5;
            case 6: return R.mipmap.ic_type_6;
            default: return R.drawable.ic_platform_default;
        }
    }

    /**
     * A null supplierId throws NullPointerException in this string switch. Unknown ids get the
     * same fallback as statusIconRes.
     */
    final public static int supplierIconRes(String supplierId) {
        // Matching is exact string equality, so "01" or " 1" get the default icon, as do ids 2 and
        // 5, which have no case.
        switch (supplierId) {
            case "1"     : return R.mipmap.ic_type_4;
            case "3"     : return R.mipmap.ic_type_2;
            case "4"     : return R.mipmap.ic_type_3_5;
            default:  return R.drawable.ic_platform_default;
        }
    }

    /**
     * Each Lazy wraps one factory INSTANCE, and the factory's invoke() builds that tab list.
     */
    public final static Lazy rankTabs$delegate = LazyKt.lazy(RankTabsFactory.INSTANCE);
    public final static Lazy storeTabs$delegate = LazyKt.lazy(StoreTabsFactory.INSTANCE);
    public final static Lazy orderTabs$delegate = LazyKt.lazy(OrderTabsFactory.INSTANCE);
    public final static Lazy mainTabs$delegate = LazyKt.lazy(MainTabsFactory.INSTANCE);

    /** The forms callers read: orderTabs as the Lazy, storeTabs as the list. */
    public final static Lazy orderTabs = orderTabs$delegate;
    /**
     * getValue runs while PlatformTabs initialises, so the store tab list is built at the first
     * use of any PlatformTabs member, not when storeTabs is first read; the other three lists stay
     * lazy.
     */
    public final static List<TabItem> storeTabs = (List<TabItem>) storeTabs$delegate.getValue();
}
