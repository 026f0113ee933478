package app.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TordaVo;
import com.drake.net.reflect.TypeToken;

/**
 * Captures BaseResult<TordaVo> in the same way as TordaVoResultType.
 */
public final class TordaVoResultListType extends TypeToken<BaseResult<TordaVo>> {
}
