/*
 * Adapts a Kotlin no-argument function to Runnable. run invokes the function and discards its
 * result.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRunnable implements Runnable {

    public final Function0 block;

    public BlockRunnable(Function0 block) {
        this.block = block;
    }

    @Override
    public final void run() {
        Function0 block = this.block;
        // A null block is not rejected when the object is built. It throws only when run is
        // called.
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }
}
