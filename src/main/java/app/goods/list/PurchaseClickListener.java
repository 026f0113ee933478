/*
 * Starts the buy flow for one product row. With no user logged in it opens the login screen.
 * Otherwise it sets the product's supplier id from the current tab, shows a loading message, and
 * launches GoodBuyCoroutine in a DialogCoroutineScope on the main dispatcher.
 */
package app.goods.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.goods.coroutine.GoodBuyCoroutine;
import app.privacy.jump.UserSessionKt;
import app.web.setup.BaseLoadingDialog;

import com.drake.net.scope.DialogCoroutineScope;
import com.jalvotix.totoroMealCard.model.Product;
import com.jalvotix.totoroMealCard.model.TabItem;
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.drake.brv.BindingAdapter;

public final class PurchaseClickListener implements View.OnClickListener {
    public final BindingAdapter.BindingViewHolder holder;
    public final Product product;
    public final GoodsListFragment fragment;

    @Override
    public final void onClick(View view) {
        BindingAdapter.BindingViewHolder holder = this.holder;
        Product product = this.product;
        GoodsListFragment fragment = this.fragment;
        Context context = holder.getContext();
        // Login is judged only by the current user id being non-empty.
        boolean login = !TextUtils.isEmpty(UserSessionKt.getCurrentUserId());
        // Without a context, a logged-out click opens nothing and does nothing else.
        if (!login && context != null) {
            LoginActivity.launchLogin(context);
        }
        if (login) {
            TabItem supplier = fragment.supplier;
            // This overwrites the supplier id on the row's own Product object, e.g. a tab type of
            // 3 becomes "3", so the row keeps that id afterwards.
            product.setSupplierId(String.valueOf(supplier.getType()));
            FragmentActivity activity = fragment.requireActivity();
            // The message is shown before the scope starts, so it is visible while the coroutine
            // runs.
            fragment.loadingDialog.getValue().showMessage("\u53d6\u94fe\u4e2d");
            // The same loading dialog shows the message and also serves as the cancelable
            // dialog of the scope.
            BaseLoadingDialog dialog = fragment.loadingDialog.getValue();
            // Passed to the scope as its cancelable flag.
            Boolean cancelable = Boolean.TRUE;
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            // The coroutine receives the activity and the product after its supplier id was set
            // above. The fourth argument is null.
            new DialogCoroutineScope(activity, dialog, cancelable, dispatcher).launch((scope, continuation) -> GoodBuyCoroutine.GoodBuyCoroutine(scope, activity, product, null, continuation));
        }
    }

    public PurchaseClickListener(BindingAdapter.BindingViewHolder holder, Product product, GoodsListFragment fragment) {
        this.holder = holder;
        this.product = product;
        this.fragment = fragment;
    }
}
