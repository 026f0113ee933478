package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TakeoutTotoro;

/**
 * The subclass keeps BaseResult<TakeoutTotoro> in its generic superclass, so it survives erasure.
 */
@f.i
public final class TakeoutTotoroResultType extends e.f.b.k.e_2<BaseResult<TakeoutTotoro>> {
}
