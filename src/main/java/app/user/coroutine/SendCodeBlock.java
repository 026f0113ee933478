/*
 * Request-body block for sending an SMS code. It puts the given phone and a fixed type of 2 into
 * the body.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

public final class SendCodeBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final String phone;

  public SendCodeBlock(String phone) {
    super(1);
    this.phone = phone;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    // This differs from SendLoginCodeBlock only in the type value: 2 here, 0 there.
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair[]{new Pair<>("phone", this.phone), new Pair<>("type", 2)}));
    return Unit.INSTANCE;
  }
}
