package app.tordavo;

import com.jalvotix.totoroMealCard.model.TordaVo;

import e.r.a.d_2;

/**
 * Concrete subclass that fixes the d_2 type parameter to TordaVo.
 */
public final class TordaVoListing extends d_2<TordaVo> {
}
