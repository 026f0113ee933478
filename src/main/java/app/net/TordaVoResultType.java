package app.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TordaVo;
import com.drake.net.reflect.TypeToken;

/**
 * Captures BaseResult<TordaVo> as a generic superclass, so the type stays readable at runtime.
 */
public final class TordaVoResultType extends TypeToken<BaseResult<TordaVo>> {
}
