/*
 * Request-body block for registration. It sends phone and smsCode as given, plus a constant
 * registerFrom field.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

public final class RegisterBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final String phone;

  public final String smsCode;

  public RegisterBlock(String phone, String smsCode) {
    super(1);
    this.phone = phone;
    this.smsCode = smsCode;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    // mapOf builds a new map on each invoke; a null phone or smsCode still goes in as a pair with
    // a null value.
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair[]{new Pair<>("phone", this.phone), new Pair<>("smsCode", this.smsCode), new Pair<>("registerFrom", "")}));
    return Unit.INSTANCE;
  }
}
