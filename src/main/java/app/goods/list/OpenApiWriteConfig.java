/*
 * Prepares a BodyRequest whose response is written to the cache under a fixed key, then sets the
 * body through AppUtils.setBody.
 */
package app.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.cache.CacheMode;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

public final class OpenApiWriteConfig extends Lambda implements Function1 {
    public static final OpenApiWriteConfig INSTANCE = new OpenApiWriteConfig();

    @Override
    public Object invoke(Object arg) {
        BodyRequest request = (BodyRequest) arg;
        // PromotionReadConfig reads with this same key, so what is written here is what that
        // reader finds.
        request.setCacheKey("/league-service/totoro/index/promotion/openApi/info");
        request.setCacheMode(CacheMode.WRITE);
        AppUtils.setBody(request);
        return Unit.INSTANCE;
    }

    public OpenApiWriteConfig() {
        super(1);
    }
}
