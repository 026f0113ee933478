/*
 * Subclassing keeps BaseResult<TakeoutTotoro> readable at runtime as this class's generic
 * superclass.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.TakeoutTotoro;
import com.drake.net.reflect.TypeToken;

public final class TakeoutTotoroResultType extends TypeToken<BaseResult<TakeoutTotoro>> {
}
