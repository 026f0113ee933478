/*
 * Supplies BaseResult.class as the initializer of ResponseConverter's lazy typeLazy. The shared
 * INSTANCE is the one passed to LazyKt.lazy.
 */
package app.net.convert;

import com.jalvotix.totoroMealCard.model.BaseResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BaseResultTypeProvider extends Lambda implements Function0 {
    public static final BaseResultTypeProvider INSTANCE = new BaseResultTypeProvider();

    public BaseResultTypeProvider() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        ConverterDefaults defaults = ResponseConverter.Companion;
        // Returns the raw class, so it can equal the raw type taken from a ParameterizedType.
        return BaseResult.class;
    }
}
