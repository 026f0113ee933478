/*
 * Hands each task to whatever ExecutorService is stored in its public field.
 */
package app.threads;

import java.util.concurrent.ExecutorService;

public final class DiskIoExecutor {
  public ExecutorService executor;

  /**
   * The executor field must be set before the first call, or this throws NullPointerException.
   */
  public final void execute(Runnable runnable) {
    executor.execute(runnable);
  }
}
