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
    public final Map<String, StartupTask> completed;
    /**
     * Names of finished tasks; runTask reads and writes it only inside synchronized on this set.
     */
    public final Set<String> finishedNames;
    public final StartupTaskList taskList;

    public StartupManager(Application application, StartupTaskList taskList, Set triggers, int defaults) {
        Set set = (defaults & 4) != 0 ? EmptySet.INSTANCE : triggers;
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(taskList, "taskList");
        Intrinsics.checkNotNullParameter(set, "triggers");
        this.app = application;
        this.taskList = taskList;
        this.finishedNames = new LinkedHashSet<>();
        int capacity;
        // Initial capacity is never below 16.
        this.completed = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(set, 10))) < 16 ? 16 : capacity);
    }

    /**
     * Depth-first walk that throws when a name is already in visited; names absent from taskMap
     * end that branch.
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
     * Only Exception is caught: a failing block is logged and its dependents still get released,
     * while an Error skips the release below.
     */
    public final void runTask(StartupTask startupTask) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            startupTask.block.invoke(this.app);
        } catch (Exception e) {
            AppUtils.logStartup("===> " + startupTask.name + " ERROR : " + e);
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        AppUtils.logStartup("===> " + startupTask.name + " DONE : " + currentTimeMillis2 + "ms");
        String str = startupTask.name;
        Set set = startupTask.dependents;
        // Marking done and scanning dependents under one lock means a dependent shared by two
        // tasks is released once, by whichever finishes last.
        synchronized (this.finishedNames) {
            this.finishedNames.add(str);
            ArrayList arrayList = new ArrayList();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                StartupTask startupTask2 = (StartupTask) it.next();
                if (this.finishedNames.containsAll(startupTask2.dependencies)) {
                    arrayList.add(startupTask2);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                StartupTask startupTask3 = (StartupTask) it2.next();
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = startupTask3.runOnMain ? Dispatchers.getMain() : Dispatchers.getDefault();
                Flow flow = FlowKt.onEach(FlowKt.flowOf(startupTask3), new ExecuteTaskCallback(this));
                FlowKt.launchIn(flow, CoroutineScopeKt.plus(scope, dispatcher));
            }
        }
    }

    /**
     * Sorts the caller's list in place, then starts only tasks with no dependencies; the rest
     * start when runTask releases them.
     */
    public final void scheduleTasks(List<StartupTask> list) {
        try {
            StartupTask startupTask;
            if (list.size() > 1) {
                PriorityComparator comparator = new PriorityComparator<>();
                Intrinsics.checkNotNullParameter(list, "<this>");
                Intrinsics.checkNotNullParameter(comparator, "comparator");
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
            }
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            for (StartupTask startupTask2 : list) {
                // With duplicate names, the later task wins this lookup.
                linkedHashMap.put(startupTask2.name, startupTask2);
            }
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            for (StartupTask startupTask3 : list) {
                if (!startupTask3.dependencies.isEmpty()) {
                    // A cycle throws here, before any task is launched.
                    checkDependencies(CollectionsKt.listOf(startupTask3.name), startupTask3.dependencies, linkedHashMap);
                    for (String str : startupTask3.dependencies) {
                        // Tasks in completed take precedence over the current list.
                        StartupTask startupTask4 = this.completed.get(str);
                        if (startupTask4 == null) {
                            startupTask = (StartupTask) linkedHashMap.get(str);
                            if (startupTask == null) {
                                throw new Throwable("Cannot find dependence " + str + " ");
                            }
                        } else {
                            startupTask = startupTask4;
                        }
                        // Wiring into dependents is what lets runTask release this task later.
                        startupTask.dependents.add(startupTask3);
                    }
                } else if (startupTask3.runOnMain) {
                    linkedHashSet2.add(startupTask3);
                } else {
                    linkedHashSet.add(startupTask3);
                }
            }
            // Main-thread roots are launched before any background root.
            Iterator it = linkedHashSet2.iterator();
            while (it.hasNext()) {
                StartupTask startupTask5 = (StartupTask) it.next();
                Flow flow = FlowKt.onEach(FlowKt.flowOf(startupTask5), new MainThreadTaskCallback(this));
                GlobalScope scope = GlobalScope.INSTANCE;
                // The task runs where the flow is collected: on the main thread.
                FlowKt.launchIn(flow, CoroutineScopeKt.plus(scope, Dispatchers.getMain()));
            }
            // On the main thread, background roots run inline in priority order and block the
            // caller until all finish.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Iterator it2 = linkedHashSet.iterator();
                while (it2.hasNext()) {
                    runTask((StartupTask) it2.next());
                }
                return;
            }
            FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.asFlow(linkedHashSet), Dispatchers.getMain()), new SerialTaskCallback(this)), GlobalScope.INSTANCE);
        } catch (Throwable thrown) {
            // Cycle and missing-dependency Throwables leave this method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
