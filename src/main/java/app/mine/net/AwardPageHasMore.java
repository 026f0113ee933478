/*
 * Decides whether the award list may load another page by comparing the refresh layout's page
 * index with the page count in an award page that has already arrived.
 */
package app.mine.net;

import com.drake.brv.PageRefreshLayout;
import com.jalvotix.totoroMealCard.model.AwardInfo;
import com.jalvotix.totoroMealCard.model.BasePage;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardPageHasMore extends Lambda<Boolean> implements Function1<BindingAdapter, Boolean> {
    public final PageRefreshLayout refreshLayout;
    public final BasePage<AwardInfo> awardPage;

    public AwardPageHasMore(PageRefreshLayout pageRefreshLayout, BasePage<AwardInfo> awardPage) {
        super(1);
        this.refreshLayout = pageRefreshLayout;
        this.awardPage = awardPage;
    }

    /**
     * For example, index 2 with 3 pages gives true, while index 3 gives false and paging stops.
     * The adapter argument is not used.
     */
    @Override
    public final Boolean invoke(BindingAdapter adapter) {
        // More data remains while the current page index is below the total page count.
        return Boolean.valueOf(this.refreshLayout.getIndex() < this.awardPage.getData().getPages());
    }
}
