package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.drake.net.reflect.TypeToken;

/**
 * Adds no members; it fixes TypeToken's type argument to BaseResult<String>.
 */
public final class SendCodeResultType extends TypeToken<BaseResult<String>> {

}
