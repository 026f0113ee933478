/*
 * Logs an error under the AppExecutors tag when the network pool refuses a task.
 */
package app.threads;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class NetworkRejectHandler implements RejectedExecutionHandler {
  public final DiskIoExecutor diskIO;

  public NetworkRejectHandler(DiskIoExecutor diskIO) {
    this.diskIO = diskIO;
  }

  @Override
  public final void rejectedExecution(Runnable runnable,
      ThreadPoolExecutor executor) {
    // Since nothing is rethrown, the caller's execute() returns normally even though the refused
    // runnable never runs.
    Log.e("AppExecutors", "rejectedExecution: network executor queue overflow");
  }
}
