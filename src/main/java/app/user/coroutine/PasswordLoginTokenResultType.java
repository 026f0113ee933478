/*
 * Type token keeping BaseResult<TokenModel> as a runtime type for parsing a response into it.
 */
package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TokenModel;
import com.drake.net.reflect.TypeToken;
import kotlin.Metadata;


@Metadata
public final class PasswordLoginTokenResultType extends TypeToken<BaseResult<TokenModel>> {
}
