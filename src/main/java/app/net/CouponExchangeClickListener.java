/*
 * Handles a tap on the coupon dialog's exchange action. If no user id is stored, it opens the
 * login screen. Otherwise it starts a buy coroutine for the dialog's product inside a
 * DialogCoroutineScope, which is bound to the host activity and to the dialog's shared loading
 * dialog. The coroutine's outcome comes back to the dialog through a ShowResultCallback.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.privacy.jump.UserSessionKt;
import app.goods.coroutine.GoodBuyCoroutine;
import app.shop.widget.LoadingDialog;

import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.drake.net.scope.DialogCoroutineScope;
import com.jalvotix.totoroMealCard.model.Product;
import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsCouponDialog;
import com.jalvotix.totoroMealCard.ui.pages.goods.ShowResultCallback;
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

public final class CouponExchangeClickListener implements View.OnClickListener {
    public final GoodsCouponDialog dialog;
    public final Product product;

    public CouponExchangeClickListener(GoodsCouponDialog goodsCouponDialog, Product product) {
        this.dialog = goodsCouponDialog;
        this.product = product;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoodsCouponDialog dialog = this.dialog;
        Product product = this.product;
        Context context = dialog.getContext();
        // A null or empty user id counts as logged out, so the login branch runs and the buy
        // branch is skipped.
        boolean loggedIn = !TextUtils.isEmpty(UserSessionKt.getCurrentUserId());
        // If the dialog's context is null, a logged-out tap does nothing, not even open the login
        // screen.
        if (!loggedIn && context != null) {
            LoginActivity.launchLogin(context);
        }
        if (loggedIn) {
            // requireActivity throws when the dialog is no longer attached, so the buy branch
            // relies on the dialog still being attached.
            FragmentActivity activity = dialog.requireActivity();
            // The title goes on the same loading dialog instance that is read again below and
            // handed to the scope. Both reads go through loadingDialog.getValue().
            dialog.loadingDialog.getValue().setTitleText("\u53d6\u94fe\u4e2d");
            LoadingDialog loading = dialog.loadingDialog.getValue();
            ShowResultCallback callback = new ShowResultCallback(dialog);
            // Passed to the scope as its cancelable flag for the loading dialog.
            Boolean cancelable = Boolean.TRUE;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // Run the request on the main dispatcher while the loading dialog is shown
            new DialogCoroutineScope(activity, loading, cancelable, mainDispatcher).launch((scope, continuation) -> GoodBuyCoroutine.GoodBuyCoroutine(scope, activity, product, callback, continuation));
        }
    }
}
