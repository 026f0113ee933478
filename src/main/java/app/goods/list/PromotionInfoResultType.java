package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.PromotionInfo;
import com.drake.net.reflect.TypeToken;

// Carries the generic response type for parsing.
public final class PromotionInfoResultType extends TypeToken<BaseResult<PromotionInfo>> {}
