package app.goods.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.Product;

// Carries the generic response type for parsing.
public final class ProductRequest extends e.f.b.k.e_2<BaseResult<Product>> {}
