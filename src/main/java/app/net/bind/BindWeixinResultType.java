package app.net.bind;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindWeixinInfo;
import com.drake.net.reflect.TypeToken;

/**
 * Adds no members; it fixes TypeToken's type argument to BaseResult<BindWeixinInfo>.
 */
public final class BindWeixinResultType extends TypeToken<BaseResult<BindWeixinInfo>> {

}
