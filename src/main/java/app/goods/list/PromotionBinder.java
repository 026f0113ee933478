package app.goods.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.ProfileHeaderBinding;

import com.jalvotix.totoroMealCard.model.Promotion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the title and image of a Promotion row. Rows holding any other type, or nothing, are left
 * unbound.
 */
public final class PromotionBinder extends Lambda implements Function1 {
    public final e.f.a.g_2 adapter;

    @Override
    public Object invoke(Object arg) {
        e.f.a.g_2.a holder = (e.f.a.g_2.a) arg;
        ProfileHeaderBinding binding = ProfileHeaderBinding.bind(holder.itemView);
        e.f.a.g_2 adapter = this.adapter;
        int position = holder.a();
        boolean isHeader = adapter.k(position);
        Promotion promotion = null;
        Object model = null;
        // Look the item up among headers, footers or the regular models.
        if (isHeader) {
            // Header items are looked up by the raw position.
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
            // A null t leaves the row unbound. Otherwise the index is position minus e(), e.g. 3
            // with e() of 1 gives 2.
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
            binding.nameText.setText(promotion.getTitle());
            ImageFilterView ivImg = binding.ivImg;
            e.h.a.b.q.g_2.K1(ivImg, promotion.getImage(), 0.0F, 2);
        }
        return Unit.INSTANCE;
    }

    public PromotionBinder(e.f.a.g_2 adapter) {
        super(1);
        this.adapter = adapter;
    }
}
