package app.net;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.TordaVo;

/**
 * Subclass only captures BasePage<TordaVo> as its generic superclass, so the full type stays
 * readable at runtime despite erasure.
 */
@f.i
public final class OrderPageType extends e.f.b.k.e_2<BasePage<TordaVo>> {
}
