package app.startup;

import kotlin.comparisons.ComparisonsKt;


import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        StartupTask startupTask = (StartupTask) first;
        StartupTask startupTask2 = (StartupTask) second;
        return ComparisonsKt.compareValues(startupTask.priority, startupTask2.priority);
    }
}
