package app.net.bind;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindModel;
import com.drake.net.reflect.TypeToken;

/**
 * Adds no members; it fixes TypeToken's type argument to BaseResult<BindModel>.
 */
public final class BindModelResultType extends TypeToken<BaseResult<BindModel>> {

}
