package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.DaysWithCaptain;

@f.i
public final class DaysWithCaptainResponseType extends e.f.b.k.e_2<BaseResult<DaysWithCaptain>> {
}
