/*
 * Logs an error under the AppExecutors tag when the disk IO pool refuses a task.
 */
package app.threads;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiskIoRejectHandler implements RejectedExecutionHandler {
  public final DiskIoExecutor diskIO;

  public DiskIoRejectHandler(DiskIoExecutor diskIO) {
    this.diskIO = diskIO;
  }

  @Override
  public final void rejectedExecution(Runnable runnable,
      ThreadPoolExecutor executor) {
    // Since nothing is rethrown, the caller's execute() returns normally even though the refused
    // runnable never runs.
    Log.e("AppExecutors", "rejectedExecution: disk io executor queue overflow");
  }
}
