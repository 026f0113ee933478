package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {

  public final String phone;

  public final String smsCode;

  public RegisterBlock(String phone, String smsCode) {
    super(1);
    this.phone = phone;
    this.smsCode = smsCode;
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    // registerFrom is always sent as an empty string; phone and smsCode are the values kept when
    // this block was built.
    e.h.a.b.q.g_2.f(httpPostScope, f.f0.j_2.x(new Pair[]{new Pair<>("phone", this.phone), new Pair<>("smsCode", this.smsCode), new Pair<>("registerFrom", "")}));
    return Unit.INSTANCE;
  }
}
