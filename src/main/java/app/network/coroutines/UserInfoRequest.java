package app.network.coroutines;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.UserInfo;

import f.i;

@i
public final class UserInfoRequest extends e.f.b.k.e_2<BaseResult<UserInfo>> {
}
