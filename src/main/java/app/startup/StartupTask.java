package app.startup;

import android.app.Application;

import f.d0;
import f.i;
import f.k0.b.l;
import f.k0.c.n;

import java.util.LinkedHashSet;
import java.util.Set;

@i
public final class StartupTask {
    public final l<Application, d0> block;
    public final Set<String> dependencies;
    /**
     * Tasks waiting on this one, filled in by scheduleTasks; insertion order is kept.
     */
    public final Set<StartupTask> dependents;
    public final boolean isOptional;
    public final String name;
    public final int priority;
    public final boolean runOnMain;

    public StartupTask(String name, boolean runOnMain, boolean isOptional, int priority, Set<String> depends, l<? super Application, d0> block) {
        n.f(name, "name");
        n.f(depends, "depends");
        n.f(block, "block");
        this.name = name;
        this.runOnMain = runOnMain;
        this.isOptional = isOptional;
        this.priority = priority;
        // Names that must finish first; the set is stored as passed, not copied.
        this.dependencies = depends;
        this.block = (l<Application, d0>) block;
        this.dependents = new LinkedHashSet();
    }
}
