package app.goods.list;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.TordaVo;
import com.drake.net.reflect.TypeToken;

/**
 * The subclass keeps BasePage<TordaVo> in its generic superclass, which erasure would
 * otherwise drop.
 */
public final class TordaVoPageType extends TypeToken<BasePage<TordaVo>> {
}
