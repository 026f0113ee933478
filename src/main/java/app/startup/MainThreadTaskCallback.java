package app.startup;

import f.d0;
import f.h0.h_2;
import f.i;
import f.k0.b.p;

@i
public final class MainThreadTaskCallback extends f.k0.c.a implements p<StartupTask, h_2<? super d0>, Object> {
    public MainThreadTaskCallback(Object obj) {
        super(2, obj, StartupManager.class, "execute", "execute(Lcom/jalvotix/task/Task;)V", 4);
    }

    @Override
    public Object invoke(StartupTask startupTask, h_2<? super d0> continuation) {
        StartupManager startupManager = (StartupManager) this.a_4;
        startupManager.runTask(startupTask);
        return d0.a;
    }
}
