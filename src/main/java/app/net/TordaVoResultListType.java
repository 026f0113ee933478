package app.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TordaVo;

/**
 * Captures BaseResult<TordaVo> in the same way as TordaVoResultType.
 */
@f.i
public final class TordaVoResultListType extends e.f.b.k.e_2<BaseResult<TordaVo>> {
}
