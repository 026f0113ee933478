/*
 * Builds the POST body for one page of a supplier's products: supplier type, current user id, the
 * fragment's page, a fixed page size of 20, and the client id fields. Unlike CouponProductRequest
 * it sends no keyword, price range, sort or coupon filter.
 */
package app.goods.list;

import app.privacy.jump.UserSessionKt;
import app.privacy.store.MmkvStore;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.drake.net.request.BodyRequest;

public final class SupplierPageRequest extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public final GoodsListFragment fragment;

    public SupplierPageRequest(GoodsListFragment goodsListFragment) {
        super(1);
        this.fragment = goodsListFragment;
    }

    @Override // Function1
    public Unit invoke(BodyRequest httpPostScope) {
        Intrinsics.checkNotNullParameter(httpPostScope, "$this$Post");
        // The client id is empty in this build, with or without consent.
        String userMac = "";
        Intrinsics.checkNotNullParameter("AgreePrivacyPolicy", "key");
        if (MmkvStore.prefs.decodeBool("AgreePrivacyPolicy", false)) {
            Intrinsics.checkNotNullExpressionValue(userMac, "getClientId()");
        }
        // page is read from the fragment when the request runs, so it must be set before each
        // load. mapOf builds a fixed map, so nothing can be added to this body afterwards.
        AppUtils.setBody(httpPostScope, MapsKt.mapOf(new Pair("supplierId", this.fragment.supplier.getType()), new Pair("userId", UserSessionKt.getCurrentUserId()), new Pair("page", this.fragment.page), new Pair("pageSize", 20), new Pair("userMacType", 1), new Pair("userMac", userMac)));
        return Unit.INSTANCE;
    }
}
