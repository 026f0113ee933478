/*
 * Holds the suspended state of a NetDeferred await call so it can be resumed later. invokeSuspend
 * stores the delivered result, flags the state bits and re-enters await with this same
 * continuation, and await reads the fields back from it.
 */
package app.coroutine;

import com.drake.net.internal.NetDeferred;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalvotix.totoroMealCard.net.NetDeferred", f = "NetExt.kt", l = {18}, m = "await")
public final class AwaitContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int stateBits;
    public final NetDeferred this$0;

    public AwaitContinuation(NetDeferred netDeferred, Continuation continuation) {
        super(continuation);
        this.this$0 = netDeferred;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateBits before await is re-entered with this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
