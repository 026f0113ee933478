package app.goods.list;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.TordaVo;

/**
 * The subclass keeps BasePage<TordaVo> in its generic superclass, which erasure would
 * otherwise drop.
 */
@f.i
public final class TordaVoPageType extends e.f.b.k.e_2<BasePage<TordaVo>> {
}
