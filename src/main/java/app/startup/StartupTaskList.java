package app.startup;

import android.app.Application;

import e.h.a.b.q.g_2;

import f.f0.o;
import f.i;
import f.k0.b.l;
import f.k0.c.n;

import java.util.ArrayList;
import java.util.Set;

@i
public final class StartupTaskList {
    public final boolean isDebug;
    public final ArrayList<StartupTask> tasks;

    public StartupTaskList(Application app) {
        n.f(app, "app");
        isDebug = g_2.o1(app);
        tasks = new ArrayList<>();
    }

    // Bits of "defaults" select the default value for the matching argument.
    public static void addTask(StartupTaskList taskList, String name, boolean isOptional, boolean runOnMain, boolean isDebugOnly, int priority, Set depends, l block, int defaults) {
        // Example: defaults = 6 sets bits 2 and 4, forcing isOptional false and runOnMain true.
        boolean isOptional2 = (defaults & 2) != 0 ? false : isOptional;
        boolean runOnMain2 = (defaults & 4) != 0 ? true : runOnMain;
        boolean isDebugOnly2 = (defaults & 8) != 0 ? false : isDebugOnly;
        int priority2 = (defaults & 16) != 0 ? 0 : priority;
        Set emptySet = (defaults & 32) != 0 ? o.INSTANCE : null;
        n.f(name, "name");
        n.f(emptySet, "depends");
        n.f(block, "block");
        // Debug-only tasks are dropped, not deferred, when isDebug is false.
        if (isDebugOnly2 && !taskList.isDebug) {
            g_2.L1("===> " + name + " SKIPPED : debug only");
            return;
        }
        // The constructor takes runOnMain before isOptional, the reverse of this method's order;
        // priority sorting happens later in scheduleTasks.
        taskList.tasks.add(new StartupTask(name, runOnMain2, isOptional2, priority2, emptySet, block));
    }
}
