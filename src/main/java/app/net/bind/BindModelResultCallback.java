package app.net.bind;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindModel;

/**
 * Adds no members; it fixes e_2's type argument to BaseResult<BindModel>.
 */
public final class BindModelResultCallback extends e.f.b.k.e_2<BaseResult<BindModel>> {

}
