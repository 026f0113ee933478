/*
 * Suspend lambda whose body only checks the result it resumes with: invokeSuspend rethrows a
 * failed result and otherwise finishes with Unit.
 */
package app.user.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Metadata;

@DebugMetadata(c = "com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity$login$1", f = "AccountLoginActivity.kt", l = {}, m = "invokeSuspend")
@Metadata
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoginCoroutine(Continuation<? super LoginCoroutine> completion) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored, and each new instance carries only the completion
        // continuation.
        return (Continuation<Unit>) (Continuation) new LoginCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) continuationArg;
        new LoginCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result passes through throwOnFailure before Unit is returned.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
