package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.DaysWithCaptain;

/**
 * The subclass keeps BaseResult<DaysWithCaptain> in its generic superclass, so it survives
 * erasure.
 */
@f.i
public final class DaysWithCaptainResultType extends e.f.b.k.e_2<BaseResult<DaysWithCaptain>> {
}
