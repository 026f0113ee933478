package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendLoginCodeBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {

  public final String phone;

  public SendLoginCodeBlock(String phone) {
    super(1);
    this.phone = phone;
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    // Differs from SendCodeBlock only in type, 0 here against 2 there.
    e.h.a.b.q.g_2.f(httpPostScope, f.f0.j_2.x(new Pair[]{new Pair<>("phone", this.phone), new Pair<>("type", 0)}));
    return Unit.INSTANCE;
  }
}
