package app.mine.net;

import com.jalvotix.totoroMealCard.model.AwardInfo;
import com.jalvotix.totoroMealCard.model.BasePage;

import com.drake.net.reflect.TypeToken;

// Captures the generic response type at runtime.
public final class AwardPageResultType extends TypeToken<BasePage<AwardInfo>> {
}
