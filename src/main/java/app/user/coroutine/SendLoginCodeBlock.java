/*
 * Request-body block for sending a login SMS code. It puts the given phone and a fixed type of 0
 * into the body.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

public final class SendLoginCodeBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final String phone;

  public SendLoginCodeBlock(String phone) {
    super(1);
    this.phone = phone;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    // SendCodeBlock sends the same phone field with type 2, so this number is what tells the two
    // requests apart in the body.
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair[]{new Pair<>("phone", this.phone), new Pair<>("type", 0)}));
    return Unit.INSTANCE;
  }
}
