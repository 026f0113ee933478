/*
 * Fills a request body with a link URL and the current user id when invoked with a BodyRequest.
 * The link is fixed at construction, while the user id is read on every invocation.
 */
package app.goods.coroutine;

import app.privacy.jump.UserSessionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

public final class LinkUrlPoster extends Lambda implements Function1 {
    public final String linkUrl;

    @Override
    public Object invoke(Object arg) {
        BodyRequest request = (BodyRequest) arg;
        Pair[] params = new Pair[2];
        String linkUrl = this.linkUrl;
        params[0] = new Pair<>("linkUrl", linkUrl);
        String userId = UserSessionKt.getCurrentUserId();
        params[1] = new Pair<>("userId", userId);
        AppUtils.setBody(request, MapsKt.mapOf(params));
        return Unit.INSTANCE;
    }

    public LinkUrlPoster(String linkUrl) {
        // Arity 1 matches the single BodyRequest that invoke receives.
        super(1);
        this.linkUrl = linkUrl;
    }
}
