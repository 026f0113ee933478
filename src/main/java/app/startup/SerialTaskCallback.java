/*
 * Callback that scheduleTasks attaches to the flow of background roots when it is not called on
 * the main thread; each emitted task runs in turn.
 */
package app.startup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SerialTaskCallback extends TaskReference<Object> implements Function2<StartupTask, Continuation<? super Unit>, Object> {
    public SerialTaskCallback(Object receiver) {
        super(2, receiver, StartupManager.class, "execute", "execute(Lcom/jalvotix/task/Task;)V", 4);
    }

    @Override
    public Object invoke(StartupTask startupTask, Continuation<? super Unit> continuation) {
        // Runs each task synchronously through runTask, so the next root's block does not start
        // until the previous block returns.
        StartupManager startupManager = (StartupManager) this.receiver;
        startupManager.runTask(startupTask);
        return Unit.INSTANCE;
    }
}
