package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TokenModel;
import com.drake.net.reflect.TypeToken;

/**
 * Adds no members; it fixes TypeToken's type argument to BaseResult<TokenModel>.
 */
public final class WeixinLoginResultType extends TypeToken<BaseResult<TokenModel>> {

}
