/*
 * Logs an error under the AppExecutors tag when the scheduled pool refuses a task.
 */
package app.threads;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ScheduledRejectHandler implements RejectedExecutionHandler {
  public final DiskIoExecutor diskIO;

  public ScheduledRejectHandler(DiskIoExecutor diskIO) {
    this.diskIO = diskIO;
  }

  @Override
  public final void rejectedExecution(Runnable runnable,
      ThreadPoolExecutor executor) {
    // Since nothing is rethrown, the caller's execute() returns normally even though the refused
    // runnable never runs.
    Log.e("AppExecutors", "rejectedExecution: scheduled executor queue overflow");
  }
}
