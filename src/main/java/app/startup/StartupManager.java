/*
 * Runs application startup tasks as a dependency graph. scheduleTasks sorts the tasks by priority,
 * checks for cycles and missing names, records each task in the dependents set of its
 * prerequisites, then starts the tasks that have no dependencies. runTask runs one task's block,
 * adds its name to the shared finishedNames set, and launches each dependent whose prerequisites
 * have all finished, on the main or default dispatcher according to its runOnMain flag. Tasks
 * chain this way level by level. scheduleTasks must wire the dependents sets before the first
 * runTask, or nothing gets released.
 */
package app.startup;

import android.app.Application;
import android.os.Looper;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {
    public final Application app;
    /**
     * Already completed tasks by name. scheduleTasks looks a dependency up here before it looks
     * among the tasks passed to it, and a hit here takes precedence.
     */
    public final Map<String, StartupTask> completed;
    /**
     * Names of tasks whose block has returned or thrown an Exception; this set is also the lock
     * that serialises the release check in runTask.
     */
    public final Set<String> finishedNames;
    public final StartupTaskList taskList;

    public StartupManager(Application application, StartupTaskList taskList, Set triggers, int defaults) {
        // Bit 4 of defaults replaces the triggers argument with an empty set; triggers serve only
        // to size the completed map.
        Set effectiveTriggers = (defaults & 4) != 0 ? EmptySet.INSTANCE : triggers;
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(taskList, "taskList");
        Intrinsics.checkNotNullParameter(effectiveTriggers, "triggers");
        this.app = application;
        this.taskList = taskList;
        this.finishedNames = new LinkedHashSet<>();
        int capacity;
        // Capacity comes from Kotlin's mapCapacity on the trigger count (10 for an iterable that
        // is not a collection), with a floor of 16, so an empty trigger set still gets 16.
        this.completed = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(effectiveTriggers, 10))) < 16 ? 16 : capacity);
    }

    /**
     * Depth-first walk for cycles, where visited is the path of names from the task being checked.
     * With A depending on B and B on A, the call for [A] reaches B, recurses with [A, B], meets A
     * again and throws "Recycle dependence: [A, B] => A". Names not in taskMap are skipped here;
     * scheduleTasks reports them.
     */
    public final void checkDependencies(List<String> visited, Set<String> deps, Map<String, StartupTask> taskMap) throws Throwable {
        Iterator<String> taskIt = deps.iterator();
        while (taskIt.hasNext()) {
            String next = taskIt.next();
            if (visited.contains(next)) {
                throw new Throwable("Recycle dependence: " + visited + " => " + next);
            }
            StartupTask startupTask = taskMap.get(next);
            if (startupTask != null) {
                checkDependencies(CollectionsKt.plus(visited, next), startupTask.dependencies, taskMap);
            }
        }
    }

    /**
     * An Exception from the block is logged and swallowed, so the task still counts as finished
     * and its dependents are still released. The elapsed time is measured in wall-clock
     * milliseconds.
     */
    public final void runTask(StartupTask startupTask) {
        long startTime = System.currentTimeMillis();
        try {
            startupTask.block.invoke(this.app);
        } catch (Exception e) {
            AppUtils.logStartup("===> " + startupTask.name + " ERROR : " + e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        AppUtils.logStartup("===> " + startupTask.name + " DONE : " + elapsed + "ms");
        String name = startupTask.name;
        Set dependents = startupTask.dependents;
        // Adding the name and checking the dependents happen under one lock. So when several
        // prerequisites of one task finish on different threads, only the last of them sees every
        // name present and launches that task, once.
        synchronized (this.finishedNames) {
            this.finishedNames.add(name);
            ArrayList released = new ArrayList();
            Iterator dependentIt = dependents.iterator();
            while (dependentIt.hasNext()) {
                StartupTask dependent = (StartupTask) dependentIt.next();
                if (this.finishedNames.containsAll(dependent.dependencies)) {
                    released.add(dependent);
                }
            }
            Iterator releasedIt = released.iterator();
            while (releasedIt.hasNext()) {
                StartupTask releasedTask = (StartupTask) releasedIt.next();
                GlobalScope scope = GlobalScope.INSTANCE;
                // A dependent flagged runOnMain goes to the main dispatcher and every other
                // dependent goes to the default background pool.
                CoroutineDispatcher dispatcher = releasedTask.runOnMain ? Dispatchers.getMain() : Dispatchers.getDefault();
                // The one-element flow with ExecuteTaskCallback, launched in GlobalScope on that
                // dispatcher, returns at once; the task runs later, and its own runTask call
                // releases the next level.
                Flow flow = FlowKt.onEach(FlowKt.flowOf(releasedTask), new ExecuteTaskCallback(this));
                FlowKt.launchIn(flow, CoroutineScopeKt.plus(scope, dispatcher));
            }
        }
    }

    /**
     * Throws, unchecked, on a dependency cycle or an unknown dependency name. Both checks happen
     * in the classification loop before any task is launched, so a bad graph launches nothing from
     * this call, though dependents sets filled before the throw stay filled.
     */
    public final void scheduleTasks(List<StartupTask> list) {
        try {
            StartupTask dependency;
            if (list.size() > 1) {
                PriorityComparator comparator = new PriorityComparator<>();
                Intrinsics.checkNotNullParameter(list, "<this>");
                Intrinsics.checkNotNullParameter(comparator, "comparator");
                if (list.size() > 1) {
                    // Collections.sort is stable, so tasks with equal priority keep their list
                    // order; the later launch loops iterate in this sorted order.
                    Collections.sort(list, comparator);
                }
            }
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap tasksByName = new LinkedHashMap(mapCapacity);
            for (StartupTask task : list) {
                // When two tasks share a name, the later one in sorted order replaces the earlier
                // one in the map, so dependencies on that name resolve to it.
                tasksByName.put(task.name, task);
            }
            LinkedHashSet backgroundRoots = new LinkedHashSet();
            LinkedHashSet mainRoots = new LinkedHashSet();
            for (StartupTask task : list) {
                if (!task.dependencies.isEmpty()) {
                    // The cycle check runs before this task is wired in as a dependent.
                    checkDependencies(CollectionsKt.listOf(task.name), task.dependencies, tasksByName);
                    for (String dependencyName : task.dependencies) {
                        StartupTask completedTask = this.completed.get(dependencyName);
                        if (completedTask == null) {
                            dependency = (StartupTask) tasksByName.get(dependencyName);
                            if (dependency == null) {
                                throw new Throwable("Cannot find dependence " + dependencyName + " ");
                            }
                        } else {
                            dependency = completedTask;
                        }
                        // Wires the graph that runTask follows: each prerequisite learns which
                        // tasks wait on it.
                        dependency.dependents.add(task);
                    }
                } else if (task.runOnMain) {
                    mainRoots.add(task);
                } else {
                    backgroundRoots.add(task);
                }
            }
            Iterator mainIt = mainRoots.iterator();
            while (mainIt.hasNext()) {
                StartupTask mainRoot = (StartupTask) mainIt.next();
                Flow flow = FlowKt.onEach(FlowKt.flowOf(mainRoot), new MainThreadTaskCallback(this));
                GlobalScope scope = GlobalScope.INSTANCE;
                // The task runs where the flow is collected: on the main thread.
                FlowKt.launchIn(flow, CoroutineScopeKt.plus(scope, Dispatchers.getMain()));
            }
            // When called on the main thread, background roots run synchronously here, one after
            // another in priority order, before this method returns; the return skips the flow
            // below.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Iterator backgroundIt = backgroundRoots.iterator();
                while (backgroundIt.hasNext()) {
                    runTask((StartupTask) backgroundIt.next());
                }
                return;
            }
            // flowOn moves only the emission of the set onto Main. onEach sits downstream of it,
            // so the callback runs in the launching scope, GlobalScope on Dispatchers.Default,
            // handling one task after another in priority order.
            FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.asFlow(backgroundRoots), Dispatchers.getMain()), new SerialTaskCallback(this)), GlobalScope.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
