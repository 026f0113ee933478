/*
 * Prepares a BodyRequest that reads its response from the cache under a fixed key, then sets the
 * body through AppUtils.setBody.
 */
package app.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.cache.CacheMode;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

public final class PromotionReadConfig extends Lambda implements Function1 {
    public static final PromotionReadConfig INSTANCE = new PromotionReadConfig();

    @Override
    public Object invoke(Object arg) {
        BodyRequest request = (BodyRequest) arg;
        // OpenApiWriteConfig writes with this same key, so changing one key without the other
        // breaks the pairing.
        request.setCacheKey("/league-service/totoro/index/promotion/openApi/info");
        request.setCacheMode(CacheMode.READ);
        AppUtils.setBody(request);
        return Unit.INSTANCE;
    }

    public PromotionReadConfig() {
        super(1);
    }
}
