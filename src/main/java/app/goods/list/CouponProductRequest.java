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

import java.util.Map;

/**
 * Builds the body for a supplier's coupon goods: keyword, time range, paging and optional sort.
 */
public final class CouponProductRequest extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public final GoodsListFragment fragment;

    public CouponProductRequest(GoodsListFragment goodsListFragment) {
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
        // The map must accept later puts, because the sort keys and coupon are changed below.
        // rangeFrom and rangeTo come from the fragment's minPrice and maxPrice.
        Map<String, Object> map = MapsKt.mutableMapOf(new Pair("supplierId", this.fragment.supplier.getType()), new Pair("userId", UserSessionKt.getCurrentUserId()), new Pair("page", this.fragment.page), new Pair("pageSize", 20), new Pair("keyword", this.fragment.keyword), new Pair("coupon", Boolean.TRUE), new Pair("rangeFrom", this.fragment.minPrice), new Pair("rangeTo", this.fragment.maxPrice), new Pair("userMacType", 1), new Pair("userMac", userMac));
        GoodsListFragment goodsListFragment = this.fragment;
        int sortMode = goodsListFragment.sortMode;
        // Mapping: mode 1 gives sortType 2. Mode 2 gives sortType 1 descending, and mode 3
        // gives sortType 1 ascending. Any other value sends no sort keys.
        if (sortMode == 1) {
            map.put("sortType", 2);
        } else if (sortMode == 2) {
            map.put("sortType", 1);
            map.put("sort", "desc");
        } else if (sortMode == 3) {
            map.put("sortType", 1);
            map.put("sort", "asc");
        }
        // This replaces the TRUE set above, so coupon always ends up equal to the fragment's
        // onlyAvailable flag.
        map.put("coupon", Boolean.valueOf(goodsListFragment.onlyAvailable));
        AppUtils.setBody(httpPostScope, map);
        return Unit.INSTANCE;
    }
}
