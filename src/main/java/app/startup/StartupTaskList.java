/*
 * Collects startup tasks for StartupManager and drops debug-only tasks when the application is not
 * debuggable.
 */
package app.startup;

import android.app.Application;

import app.util.AppUtils;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class StartupTaskList {
    public final boolean isDebug;
    public final ArrayList<StartupTask> tasks;

    public StartupTaskList(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Read once at construction and used by every later addTask call.
        isDebug = AppUtils.isDebuggable(app);
        tasks = new ArrayList<>();
    }

    // Bits of "defaults" select the default value for the matching argument.
    public static void addTask(StartupTaskList taskList, String name, boolean isOptional, boolean runOnMain, boolean isDebugOnly, int priority, Set depends, Function1 block, int defaults) {
        // Each bit selects a default: 2 sets optional to false, 4 sets runOnMain to true, 8 sets
        // debugOnly to false, 16 sets priority to 0 and 32 gives no dependencies. For example,
        // defaults 36 gives runOnMain true and empty depends, while the passed isOptional,
        // isDebugOnly and priority are kept.
        boolean effectiveOptional = (defaults & 2) != 0 ? false : isOptional;
        boolean effectiveRunOnMain = (defaults & 4) != 0 ? true : runOnMain;
        boolean effectiveDebugOnly = (defaults & 8) != 0 ? false : isDebugOnly;
        int effectivePriority = (defaults & 16) != 0 ? 0 : priority;
        Set effectiveDepends = (defaults & 32) != 0 ? EmptySet.INSTANCE : depends;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(effectiveDepends, "depends");
        Intrinsics.checkNotNullParameter(block, "block");
        // A skipped task never reaches the list, so a task that depends on its name makes
        // scheduleTasks throw a missing-dependence error, unless that name is in its completed
        // map.
        if (effectiveDebugOnly && !taskList.isDebug) {
            AppUtils.logStartup("===> " + name + " SKIPPED : debug only");
            return;
        }
        taskList.tasks.add(new StartupTask(name, effectiveRunOnMain, effectiveOptional, effectivePriority, effectiveDepends, block));
    }
}
