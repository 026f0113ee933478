package app.net;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.TordaVo;
import com.drake.net.reflect.TypeToken;

/**
 * Subclass only captures BasePage<TordaVo> as its generic superclass, so the full type stays
 * readable at runtime despite erasure.
 */
public final class OrderPageType extends TypeToken<BasePage<TordaVo>> {
}
