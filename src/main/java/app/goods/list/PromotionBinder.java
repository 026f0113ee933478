package app.goods.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.ProfileHeaderBinding;

import com.jalvotix.totoroMealCard.model.Promotion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.drake.brv.BindingAdapter;
import app.util.AppUtils;

/**
 * Binds the title and image of a Promotion row. Rows holding any other type, or nothing, are left
 * unbound.
 */
public final class PromotionBinder extends Lambda implements Function1 {
    public final BindingAdapter adapter;

    @Override
    public Object invoke(Object arg) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg;
        ProfileHeaderBinding binding = ProfileHeaderBinding.bind(holder.itemView);
        BindingAdapter adapter = this.adapter;
        int position = holder.getModelPosition();
        boolean isHeader = adapter.isHeader(position);
        Promotion promotion = null;
        Object model = null;
        // Look the item up among headers, footers or the regular models.
        if (isHeader) {
            // Header items are looked up by the raw position.
            Object item = adapter.getHeaders().get(position);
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
            // A null models list leaves the row unbound. Otherwise the index is position minus the
            // header count, e.g. 3 with a header count of 1 gives 2.
            if (models != null) {
                Object item = CollectionsKt.getOrNull(models, position - adapter.getHeaderCount());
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
            AppUtils.loadImage(ivImg, promotion.getImage());
        }
        return Unit.INSTANCE;
    }

    public PromotionBinder(BindingAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
