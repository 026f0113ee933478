package app.startup;

import e.h.a.b.q.g_2;

import f.i;

import java.util.Comparator;

@i
public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        StartupTask startupTask = (StartupTask) first;
        StartupTask startupTask2 = (StartupTask) second;
        return g_2.O(startupTask.priority, startupTask2.priority);
    }
}
