/*
 * A single shared one-argument function that takes a BodyRequest as its receiver, passes it to
 * AppUtils.setBody and returns Unit, serving as the configuration block of a Post call.
 */
package app.network.coroutines;

import app.util.AppUtils;

import com.drake.net.request.BodyRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Post的DSL扩展函数，采用扩展形式传入
 */
public final class PostActionLambda extends Lambda implements Function1 {

    public static final PostActionLambda INSTANCE = new PostActionLambda();

    public PostActionLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        BodyRequest postScope = (BodyRequest) arg;
        // A null receiver throws here before setBody is reached.
        Intrinsics.checkNotNullParameter(postScope, "$this$Post");
        // 1：第二个参数使用默认值
        AppUtils.setBody(postScope);
        return Unit.INSTANCE;
    }
}
