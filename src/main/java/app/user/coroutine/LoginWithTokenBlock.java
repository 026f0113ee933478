package app.user.coroutine;

import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginWithTokenBlock extends Lambda implements Function1<e.f.b.l.b, Unit> {

  public final LoginActivity activity;

  public final String token;

  public LoginWithTokenBlock(LoginActivity loginActivity, String token) {
    super(1);
    this.activity = loginActivity;
    this.token = token;
  }

  @Override
  public Unit invoke(e.f.b.l.b scope) {
    e.f.b.l.b httpPostScope = scope;
    // wxCode is read from the activity when invoke runs, not when the block is built, so a later
    // code value is the one posted.
    e.h.a.b.q.g_2.f(httpPostScope, f.f0.j_2.x(new Pair[]{new Pair<>("code", this.activity.wxCode), new Pair<>("token", this.token)}));
    return Unit.INSTANCE;
  }
}
