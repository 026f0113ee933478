/*
 * Fixes TypeToken's argument to BaseResult<UserInfo>, keeping the generic type for parsing user
 * responses.
 */
package app.network.coroutines;

import com.drake.net.reflect.TypeToken;
import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.UserInfo;


public final class UserInfoResultType extends TypeToken<BaseResult<UserInfo>> {
}
