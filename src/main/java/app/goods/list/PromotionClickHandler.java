/*
 * Handles a click on a row of a BindingAdapter. It finds the Promotion model at the clicked
 * holder's position and routes its buy link through BuyUrlRouter with the fragment's activity.
 * invoke receives the holder and a view id, and it ignores the id.
 */
package app.goods.list;

import androidx.fragment.app.FragmentActivity;

import app.goods.coroutine.BuyUrlRouter;

import com.jalvotix.totoroMealCard.model.Promotion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.drake.brv.BindingAdapter;

public final class PromotionClickHandler extends Lambda implements Function2 {
    public final BindingAdapter adapter;
    public final GoodsPriceFragment fragment;

    @Override
    public Object invoke(Object arg, Object viewId) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg;
        BindingAdapter adapter = this.adapter;
        // Model positions count headers first, then regular models, then footers.
        int position = holder.getModelPosition();
        boolean isHeader = adapter.isHeader(position);
        Promotion promotion = null;
        Object model = null;
        // Look the item up among headers, footers or the regular models.
        if (isHeader) {
            // For a header the position indexes the headers list directly, e.g. position 0 is the
            // first header.
            Object item = adapter.getHeaders().get(position);
            // An item that is not a Promotion leaves model null, so the click does nothing.
            if (item instanceof Promotion) {
                model = item;
            }
            promotion = (Promotion) model;
            model = promotion;
        } else if (adapter.isFooter(position)) {
            // Example: position 7 with a header count of 1 and a model count of 5 reads index 1
            // of the footers.
            Object item = adapter.getFooters().get(position - adapter.getHeaderCount() - adapter.getModelCount());
            if (item instanceof Promotion) {
                model = item;
            }
            promotion = (Promotion) model;
            model = promotion;
        } else {
            List<Object> models = adapter.getModels();
            // A null models list leaves the click unhandled.
            if (models != null) {
                // The index is the position minus the header count, e.g. 3 with one header gives
                // 2. An out-of-range index yields null instead of throwing.
                Object item = CollectionsKt.getOrNull(models, position - adapter.getHeaderCount());
                if (item instanceof Promotion) {
                    model = item;
                }
                promotion = (Promotion) model;
                model = promotion;
            }
        }
        // promotion is non-null whenever model is, because both are assigned together in every
        // branch.
        if (model != null) {
            BuyUrlRouter router = BuyUrlRouter.INSTANCE;
            FragmentActivity activity = this.fragment.requireActivity();
            // toBuyUrl turns the promotion into the BuyUrl that BuyUrlRouter opens according to
            // the supplier id.
            router.openBuyUrl(activity, promotion.getSupplierId(), promotion.toBuyUrl());
        }
        return Unit.INSTANCE;
    }

    public PromotionClickHandler(BindingAdapter adapter, GoodsPriceFragment fragment) {
        // Arity 2 matches invoke's holder and view id arguments.
        super(2);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
