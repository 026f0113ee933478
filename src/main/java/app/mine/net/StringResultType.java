package app.mine.net;

import com.jalvotix.totoroMealCard.model.BaseResult;

import com.drake.net.reflect.TypeToken;

// Captures the generic response type at runtime.
public final class StringResultType extends TypeToken<BaseResult<String>> {
}
