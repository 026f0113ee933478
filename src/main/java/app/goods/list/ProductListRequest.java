package app.goods.list;

import com.jalvotix.totoroMealCard.model.BasePage;
import com.jalvotix.totoroMealCard.model.Product;

// Carries the generic response type for parsing.
public final class ProductListRequest extends e.f.b.k.e_2<BasePage<Product>> {}
