package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindTokenBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {

  public final String token;

  public BindTokenBlock(String token) {
    super(1);
    this.token = token;
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    // Keeps the token from construction; each invoke passes one "token" pair, built with N1, to f.
    e.h.a.b.q.g_2.f(httpPostScope, e.h.a.b.q.g_2.N1(new Pair<>("token", this.token)));
    return Unit.INSTANCE;
  }
}
