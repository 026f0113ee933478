/*
 * Reports whether another page can be loaded. It compares the refresh layout's current page index
 * with the page count held in the loaded BasePage.
 */
package app.net;

import com.drake.brv.PageRefreshLayout;
import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.TordaVo;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HasMorePagesPredicate extends Lambda implements Function1 {
    public final PageRefreshLayout layout;
    public final BasePage<TordaVo> page;

    public HasMorePagesPredicate(PageRefreshLayout pageRefreshLayout, BasePage<TordaVo> basePage) {
        super(1);
        this.layout = pageRefreshLayout;
        this.page = basePage;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // The argument is ignored. For example, index 2 with 3 pages gives true, and index 3 with
        // 3 pages gives false.
        return Boolean.valueOf(this.layout.getIndex() < this.page.getData().getPages());
    }
}
