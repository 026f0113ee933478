package app.net.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can be shared by every post.
 */
public final class PostNoArgsBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {
  public static final PostNoArgsBlock INSTANCE = new PostNoArgsBlock();

  public PostNoArgsBlock() {
    super(1);
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    e.h.a.b.q.g_2.g(httpPostScope, null, 1);
    return Unit.INSTANCE;
  }
}
