/*
 * Type token keeping BaseResult<BindModel> at runtime so a response parses into that type.
 */
package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindModel;
import com.drake.net.reflect.TypeToken;
import kotlin.Metadata;


@Metadata
public final class BindModelResultType extends TypeToken<BaseResult<BindModel>> {
}
