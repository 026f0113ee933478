package app.net.bind;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import kotlin.collections.MapsKt;
import app.util.AppUtils;

/**
 * Keeps the code from construction; each invoke passes one "code" pair, built with mapOf, to
 * setBody.
 */
public final class PostCodeBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final String code;

  public PostCodeBlock(String code) {
    super(1);
    this.code = code;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair<>("code", this.code)));
    return Unit.INSTANCE;
  }
}
