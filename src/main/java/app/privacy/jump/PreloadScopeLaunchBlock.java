/*
 * A coroutine body that cancels the scope it receives. launch hands the block its receiver through
 * invoke or create, and the fresh instance keeps it in p$. invokeSuspend then casts p$ back to
 * CoroutineScope, cancels it and returns Unit. Under launch that receiver is the launched
 * coroutine itself, so the cancel stops this coroutine's own Job and any children it started.
 */
package app.privacy.jump;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Metadata;

/**
 * Suspend block launched in the preload scope. It has no suspension points, so one invokeSuspend
 * pass runs it to completion and returns Unit.
 */
@DebugMetadata(
   c = "com.jalvotix.totoroMealCard.bus.CommonBus$preLoadScope$1$1",
   f = "CommonBus.kt",
   l = {},
   m = "invokeSuspend"
)
@Metadata
public final class PreloadScopeLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   // The receiver scope. Only create sets it, and only on the new instance, so the instance a
   // caller builds directly serves to make the others.
   public Object p$;

   public PreloadScopeLaunchBlock(Continuation<? super PreloadScopeLaunchBlock> $completion) {
      // Arity 2: the receiver scope and the continuation.
      super(2, (Continuation)$completion);
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Each create makes a new instance holding the launching scope in p$, which invokeSuspend
      // reads back as its receiver.
      PreloadScopeLaunchBlock task = new PreloadScopeLaunchBlock((Continuation)completion);
      task.p$ = value;
      return (Continuation)task;
   }

   @Nullable
   @Override
   public final Object invoke(@NotNull Object scope, @NotNull Object completion) {
      // invoke always goes through create, so repeated launches never share p$.
      return ((PreloadScopeLaunchBlock)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      // Rethrows a failed resume result; the first pass receives Unit, so nothing is thrown.
      ResultKt.throwOnFailure($result);
      CoroutineScope $this$launch = (CoroutineScope)this.p$;
      // A null cause cancels with a default CancellationException. A scope whose context has no
      // Job makes cancel throw IllegalStateException.
      CoroutineScopeKt.cancel($this$launch, null);
      return Unit.INSTANCE;
   }
}
