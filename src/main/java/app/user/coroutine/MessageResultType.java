/*
 * Type token keeping BaseResult<String> at runtime for parsing responses.
 */
package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.drake.net.reflect.TypeToken;
import kotlin.Metadata;


@Metadata
public final class MessageResultType extends TypeToken<BaseResult<String>> {
}
