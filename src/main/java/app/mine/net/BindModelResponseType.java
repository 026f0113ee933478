package app.mine.net;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.BindModel;

import com.drake.net.reflect.TypeToken;

// Captures the generic response type at runtime.
public final class BindModelResponseType extends TypeToken<BaseResult<BindModel>> {
}
