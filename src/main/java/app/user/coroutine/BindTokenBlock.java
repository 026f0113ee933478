/*
 * Request-body block that sends a single token field. The token given at construction becomes the
 * only entry of the map passed to setBody.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

public final class BindTokenBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final String token;

  public BindTokenBlock(String token) {
    super(1);
    this.token = token;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    // A new map is built on each invoke, but the token is fixed, so a reused block sends the same
    // token every time.
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair<>("token", this.token)));
    return Unit.INSTANCE;
  }
}
