package app.goods.list;

import com.jalvotix.totoroMealCard.model.AccountInfo;
import com.jalvotix.totoroMealCard.model.BaseResult;

/**
 * The subclass keeps BaseResult<AccountInfo> in its generic superclass, so it survives erasure.
 */
@f.i
public final class AccountInfoResponseType extends e.f.b.k.e_2<BaseResult<AccountInfo>> {
}
