/*
 * Writes the body of a withdrawal request whose single money field holds the amount fixed at
 * construction.
 */
package app.mine.net;

import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawAmountPost extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public final int money;

    public WithdrawAmountPost(int money) {
        super(1);
        this.money = money;
    }

    @Override
    public final Unit invoke(BodyRequest request) {
        // The int is boxed to Integer so it can sit in the body map; no rounding or range check
        // happens here.
        AppUtils.setBody(request, MapsKt.mapOf(new Pair<>("money", Integer.valueOf(this.money))));
        return Unit.INSTANCE;
    }
}
