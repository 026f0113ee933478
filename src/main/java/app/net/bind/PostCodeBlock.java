package app.net.bind;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the code from construction; each invoke passes one "code" pair, built with N1, to f.
 */
public final class PostCodeBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {

  public final String code;

  public PostCodeBlock(String code) {
    super(1);
    this.code = code;
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    e.h.a.b.q.g_2.f(httpPostScope, e.h.a.b.q.g_2.N1(new Pair<>("code", this.code)));
    return Unit.INSTANCE;
  }
}
