package app.net.convert;

import com.jalvotix.totoroMealCard.model.BaseResult;

import f.i;
import f.k0.c.o;

@i
public final class BaseResultTypeProvider extends o implements f.k0.b.a {
    public static final BaseResultTypeProvider INSTANCE = new BaseResultTypeProvider();

    public BaseResultTypeProvider() {
        super(0);
    }

    /**
     * Supplies BaseResult.class for typeLazy in ResponseConverter; reading Companion has no effect
     * on the result.
     */
    @Override // f.k0.b.a
    public Object invoke() {
        ConverterDefaults defaults = ResponseConverter.Companion;
        return BaseResult.class;
    }
}
