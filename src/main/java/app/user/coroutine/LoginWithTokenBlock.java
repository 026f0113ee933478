/*
 * Request-body block with two fields: code, read from the login activity's wxCode, and the token
 * passed in.
 */
package app.user.coroutine;

import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

public final class LoginWithTokenBlock extends Lambda<Unit> implements Function1<BodyRequest, Unit> {

  public final LoginActivity activity;

  public final String token;

  public LoginWithTokenBlock(LoginActivity loginActivity, String token) {
    super(1);
    this.activity = loginActivity;
    this.token = token;
  }

  @Override
  public Unit invoke(BodyRequest scope) {
    // wxCode is read when invoke runs, not when the block is built, so a value set on the activity
    // in between is the one sent.
    AppUtils.setBody(scope, MapsKt.mapOf(new Pair[]{new Pair<>("code", this.activity.wxCode), new Pair<>("token", this.token)}));
    return Unit.INSTANCE;
  }
}
