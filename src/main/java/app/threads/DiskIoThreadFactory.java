/*
 * Makes the threads of the disk IO pool, numbering each new thread in its name.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory implements ThreadFactory {
  /**
   * Starts at 1, so the first thread is named "disk_executor Thread #1"; getAndIncrement gives
   * distinct numbers under concurrent calls.
   */
  public final AtomicInteger threadCount = new AtomicInteger(1);

  @Override
  public Thread newThread(Runnable r) {
    return new Thread(r, "disk_executor Thread #" + threadCount.getAndIncrement());
  }
}
