/*
 * Fills a network request body with the buy parameters for one product. When invoked with a
 * BodyRequest, it builds a map of supplierId, userId and goodsId and passes it to
 * AppUtils.setBody. The product is fixed at construction, but the user id is read on every
 * invocation, so it reflects the session at request time.
 */
package app.goods.coroutine;

import app.privacy.jump.UserSessionKt;

import com.jalvotix.totoroMealCard.model.Product;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

public final class GoodsBuyPoster extends Lambda implements Function1 {
    public final Product product;

    @Override
    public Object invoke(Object arg) {
        BodyRequest request = (BodyRequest) arg;
        Pair[] params = new Pair[3];
        String supplierId = product.getSupplierId();
        params[0] = new Pair<>("supplierId", supplierId);
        String userId = UserSessionKt.getCurrentUserId();
        params[1] = new Pair<>("userId", userId);
        String goodsId = product.getGoodsId();
        params[2] = new Pair<>("goodsId", goodsId);
        AppUtils.setBody(request, MapsKt.mapOf(params));
        return Unit.INSTANCE;
    }

    public GoodsBuyPoster(Product product) {
        // Arity 1 for the Kotlin Lambda base, matching the single BodyRequest argument of invoke.
        super(1);
        this.product = product;
    }
}
