package app.coroutine;

import f.i;

@f.h0.s.a.e_2(c = "com.jalvotix.totoroMealCard.net.NetDeferred", f = "NetExt.kt", l = {18}, m = "await")
@i
public final class AwaitContinuation extends f.h0.s.a.c_2 {
    public Object first;
    public Object result;
    public int stateBits;
    public final NetDeferred this$0;

    public AwaitContinuation(NetDeferred netDeferred, f.h0.h_2 continuation) {
        super(continuation);
        this.this$0 = netDeferred;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so await continues from its saved
        // state rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
