package app.net.bind;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindWeixinInfo;

/**
 * Adds no members; it fixes e_2's type argument to BaseResult<BindWeixinInfo>.
 */
public final class BindWeixinResultCallback extends e.f.b.k.e_2<BaseResult<BindWeixinInfo>> {

}
