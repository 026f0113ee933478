/*
 * Styles the order list's divider decoration. It sets an 8-unit gap, draws a divider after the
 * last item too, and takes the list_divider colour from the recycler view's context.
 */
package app.net;

import com.jalvotix.totoroMealCard.R;


import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import com.drake.brv.DefaultDecoration;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OrderListDivider extends Lambda implements Function1 {
    public final CustomRecyclerView recyclerView;

    public OrderListDivider(CustomRecyclerView customRecyclerView) {
        super(1);
        this.recyclerView = customRecyclerView;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        DefaultDecoration decoration = (DefaultDecoration) obj;
        // The true flag makes 8 a dp value rather than a pixel count.
        decoration.setDivider(8, true);
        decoration.setEndVisible(true);
        // The colour is resolved each time the decoration block runs, using the context of the
        // list it decorates.
        decoration.setColor(ContextCompat.getColor(this.recyclerView.getContext(), R.color.list_divider));
        return Unit.INSTANCE;
    }
}
