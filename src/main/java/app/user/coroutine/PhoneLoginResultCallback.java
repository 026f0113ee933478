package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TokenModel;

/**
 * Adds no members; it fixes e_2's type argument to BaseResult<TokenModel>.
 */
public final class PhoneLoginResultCallback extends e.f.b.k.e_2<BaseResult<TokenModel>> {

}
