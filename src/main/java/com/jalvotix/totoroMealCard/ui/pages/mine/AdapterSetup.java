/*
 * A stateless, shared setup block for a BRV BindingAdapter. It registers the account_list_title
 * layout for AccountInfo rows and AwardItemLayoutLambda for AwardInfo rows, then sets
 * AwardItemBinder as the bind callback. AwardListActivity passes INSTANCE to setup on its recycler
 * view.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine;

import com.jalvotix.totoroMealCard.R;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.totoroMealCard.model.AccountInfo;
import com.jalvotix.totoroMealCard.model.AwardInfo;

import app.mine.net.AwardItemBinder;
import app.mine.net.AwardItemLayoutLambda;
import app.mine.net.DefaultItemLayoutLambda;
import app.mine.net.InterfaceItemLayoutLambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import java.lang.reflect.Modifier;

public final class AdapterSetup extends Lambda implements Function2 {
    public static final AdapterSetup INSTANCE = new AdapterSetup();

    @Override
    public Object invoke(Object receiver, Object recyclerView) {
        BindingAdapter adapterBuilder = (BindingAdapter) receiver;
        Intrinsics.checkNotNullParameter(adapterBuilder, "$this$setup");
        Intrinsics.checkNotNullParameter((RecyclerView) recyclerView, "it");
        // An interface type is registered with addInterfaceType, which matches its
        // implementations; a concrete class goes straight into the type pool, keyed by that exact
        // class.
        if (Modifier.isInterface(AccountInfo.class.getModifiers())) {
            adapterBuilder.addInterfaceType(AccountInfo.class, new InterfaceItemLayoutLambda(R.layout.account_list_title));
        } else {
            adapterBuilder.getTypePool().put(AccountInfo.class, new DefaultItemLayoutLambda(R.layout.account_list_title));
        }
        final AwardItemLayoutLambda itemLayout = AwardItemLayoutLambda.INSTANCE;
        if (Modifier.isInterface(AwardInfo.class.getModifiers())) {
            // Checks that the layout lambda takes two arguments before it is cast to Function2 for
            // registration.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(itemLayout, 2);
            adapterBuilder.addInterfaceType(AwardInfo.class, (Function2) itemLayout);
        } else {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(itemLayout, 2);
            adapterBuilder.getTypePool().put(AwardInfo.class, (Function2) itemLayout);
        }
        adapterBuilder.onBind(AwardItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public AdapterSetup() {
        super(2);
    }
}
