package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.PromotionInfo;

// Carries the generic response type for parsing.
public final class PromotionDetailRequest extends e.f.b.k.e_2<BaseResult<PromotionInfo>> {}
