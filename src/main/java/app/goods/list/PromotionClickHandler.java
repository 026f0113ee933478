package app.goods.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.goods.coroutine.BuyUrlRouter;

import com.jalvotix.totoroMealCard.model.Promotion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Row click handler that sends a Promotion to BuyUrlRouter. Rows that do not hold a Promotion are
 * ignored.
 */
public final class PromotionClickHandler extends Lambda implements Function2 {
    public final e.f.a.g_2 adapter;
    public final GoodsPriceFragment fragment;

    @Override
    public Object invoke(Object arg, Object viewId) {
        e.f.a.g_2.a holder = (e.f.a.g_2.a) arg;
        e.f.a.g_2 adapter = this.adapter;
        int position = holder.a();
        boolean isHeader = adapter.k(position);
        Promotion promotion = null;
        Object model = null;
        // Look the item up among headers, footers or the regular models.
        if (isHeader) {
            Object item = adapter.r.get(position);
            if (item instanceof Promotion) {
                model = item;
            }
            promotion = (Promotion) model;
            model = promotion;
        } else if (adapter.j(position)) {
            // Example: position 7 with e() of 1 and g() of 5 reads index 1 of s.
            Object item = adapter.s.get(position - adapter.e() - adapter.g());
            if (item instanceof Promotion) {
                model = item;
            }
            promotion = (Promotion) model;
            model = promotion;
        } else {
            List<Object> models = adapter.t;
            if (models != null) {
                Object item = f.f0.j_2.p(models, position - adapter.e());
                if (item instanceof Promotion) {
                    model = item;
                }
                promotion = (Promotion) model;
                model = promotion;
            }
        }
        // model and promotion always hold the same object here, so this check also guards
        // promotion.
        if (model != null) {
            Fragment fragment = this.fragment;
            BuyUrlRouter router = BuyUrlRouter.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            // The route depends on the promotion's own supplier id, not on the selected tab.
            router.openBuyUrl(activity, promotion.getSupplierId(), promotion.toBuyUrl());
        }
        return Unit.INSTANCE;
    }

    public PromotionClickHandler(e.f.a.g_2 adapter, GoodsPriceFragment fragment) {
        super(2);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
