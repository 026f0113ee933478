package app.net;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import f.d0;

/**
 * Divider setup for the order list. The color is resolved through the recycler view's own context.
 */
@f.i
public final class OrderListDivider extends f.k0.c.o implements f.k0.b.l {
    public final CustomRecyclerView recyclerView;

    public OrderListDivider(CustomRecyclerView customRecyclerView) {
        super(1);
        this.recyclerView = customRecyclerView;
    }

    @Override // f.k0.b.l
    public Object invoke(Object obj) {
        e.f.a.k decoration = (e.f.a.k) obj;
        decoration.d(8, true);
        decoration.c = true;
        View view = this.recyclerView;
        decoration.c(c.g.a.h_2.b(view.getContext(), 2131034192));
        return d0.a;
    }
}
