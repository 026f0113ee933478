/*
 * Subclassing keeps BaseResult<DaysWithCaptain> readable at runtime as this class's generic
 * superclass.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.DaysWithCaptain;
import com.drake.net.reflect.TypeToken;

public final class DaysWithCaptainResultType extends TypeToken<BaseResult<DaysWithCaptain>> {
}
