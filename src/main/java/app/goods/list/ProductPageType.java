package app.goods.list;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.Product;
import com.drake.net.reflect.TypeToken;

// Carries the generic response type for parsing.
public final class ProductPageType extends TypeToken<BasePage<Product>> {}
