package app.user.coroutine;

import com.jalvotix.totoroMealCard.model.BaseResult;

import kotlin.Metadata;

/**
 * Empty subclass that fixes the type argument to BaseResult<String>, readable through
 * getGenericSuperclass.
 */
@Metadata
public final class StringResultRequest extends e.f.b.k.e_2<BaseResult<String>> {
}
