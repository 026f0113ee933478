package app.tordavo;

import com.jalvotix.totoroMealCard.model.TordaVo;

import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Concrete subclass that fixes the BaseBannerAdapter type parameter to TordaVo.
 */
public final class TordaVoListing extends BaseBannerAdapter<TordaVo> {
}
