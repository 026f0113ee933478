package app.mine.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindWeixinInfo;

import e.f.b.k.e_2;

// Captures the generic response type at runtime.
public final class BindWeixinResultType extends e_2<BaseResult<BindWeixinInfo>> {
}
