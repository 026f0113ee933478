/*
 * Orders startup tasks by ascending priority, so scheduleTasks places lower values first.
 */
package app.startup;

import kotlin.comparisons.ComparisonsKt;


import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        StartupTask firstTask = (StartupTask) first;
        StartupTask secondTask = (StartupTask) second;
        // Plain int comparison: priorities 0 and 5 give a negative result, which puts the 0 task
        // first.
        return ComparisonsKt.compareValues(firstTask.priority, secondTask.priority);
    }
}
