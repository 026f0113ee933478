/*
 * One node of the startup graph: a named block run with the Application, the names of the tasks it
 * waits for, and its scheduling hints.
 */
package app.startup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StartupTask {
    public final Function1<Application, Unit> block;
    public final Set<String> dependencies;
    /**
     * Filled by StartupManager.scheduleTasks with the tasks that list this one's name. It starts
     * empty, and runTask reads it when this task finishes.
     */
    public final Set<StartupTask> dependents;
    public final boolean isOptional;
    public final String name;
    /**
     * Lower values come first when scheduleTasks sorts the tasks.
     */
    public final int priority;
    public final boolean runOnMain;

    public StartupTask(String name, boolean runOnMain, boolean isOptional, int priority, Set<String> depends, Function1<? super Application, Unit> block) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(depends, "depends");
        Intrinsics.checkNotNullParameter(block, "block");
        this.name = name;
        this.runOnMain = runOnMain;
        this.isOptional = isOptional;
        this.priority = priority;
        this.dependencies = depends;
        this.block = (Function1<Application, Unit>) block;
        this.dependents = new LinkedHashSet();
    }
}
