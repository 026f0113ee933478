package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TokenModel;

import kotlin.Metadata;

/**
 * Empty subclass that fixes the type argument to BaseResult<TokenModel>, readable through
 * getGenericSuperclass.
 */
@Metadata
public final class TokenRequestCall extends e.f.b.k.e_2<BaseResult<TokenModel>> {
}
