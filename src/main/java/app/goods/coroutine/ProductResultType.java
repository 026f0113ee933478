package app.goods.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;
import com.jalvotix.totoroMealCard.model.Product;
import com.drake.net.reflect.TypeToken;

// Carries the generic response type for parsing.
public final class ProductResultType extends TypeToken<BaseResult<Product>> {}
