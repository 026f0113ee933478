package app.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TordaVo;

/**
 * Captures BaseResult<TordaVo> as a generic superclass, so the type stays readable at runtime.
 */
@f.i
public final class TordaVoResultType extends e.f.b.k.e_2<BaseResult<TordaVo>> {
}
