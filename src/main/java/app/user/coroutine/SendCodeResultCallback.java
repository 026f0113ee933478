package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;

/**
 * Adds no members; it fixes e_2's type argument to BaseResult<String>.
 */
public final class SendCodeResultCallback extends e.f.b.k.e_2<BaseResult<String>> {

}
