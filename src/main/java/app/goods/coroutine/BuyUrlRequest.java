package app.goods.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BuyUrl;

// Carries the generic response type for parsing.
public final class BuyUrlRequest extends e.f.b.k.e_2<BaseResult<BuyUrl>> {}
