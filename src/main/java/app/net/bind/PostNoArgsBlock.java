/*
 * Request-body block for calls that send no parameters: each invoke hands the request to the
 * one-argument setBody. It holds no state, so the shared INSTANCE can be reused across requests.
 */
package app.net.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

public final class PostNoArgsBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
  public static final PostNoArgsBlock INSTANCE = new PostNoArgsBlock();

  public PostNoArgsBlock() {
    super(1);
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    AppUtils.setBody(scope);
    return Unit.INSTANCE;
  }
}
