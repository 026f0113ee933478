/*
 * Subclassing keeps BaseResult<AccountInfo> readable at runtime as this class's generic
 * superclass.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.model.AccountInfo;
import com.jalvotix.totoroMealCard.model.BaseResult;
import com.drake.net.reflect.TypeToken;

public final class AccountInfoResponseType extends TypeToken<BaseResult<AccountInfo>> {
}
