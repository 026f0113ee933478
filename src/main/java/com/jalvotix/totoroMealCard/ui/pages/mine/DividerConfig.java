/*
 * Styles the award list divider: 1dp thick, 32 units of margin at each end given with the px flag
 * rather than dp, drawn after the last item too, and coloured with R.color.list_divider resolved
 * from the recycler view's context.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine;

import com.jalvotix.totoroMealCard.R;

import androidx.core.content.ContextCompat;

import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfig extends Lambda implements Function1 {
    public final CustomRecyclerView recyclerView;

    @Override
    public Object invoke(Object receiver) {
        DefaultDecoration decoration = (DefaultDecoration) receiver;
        Intrinsics.checkNotNullParameter(decoration, "$this$divider");
        decoration.setDivider(1, true);
        decoration.setMargin(32, 32, false);
        decoration.setEndVisible(true);
        CustomRecyclerView customRecyclerView = recyclerView;
        Intrinsics.checkNotNullExpressionValue(customRecyclerView, "invoke");
        Intrinsics.checkNotNullParameter(customRecyclerView, "<this>");
        decoration.setColor(ContextCompat.getColor(customRecyclerView.getContext(), R.color.list_divider));
        return Unit.INSTANCE;
    }

    public DividerConfig(CustomRecyclerView customRecyclerView) {
        super(1);
        this.recyclerView = customRecyclerView;
    }
}
