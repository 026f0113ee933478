package app.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global executor pools for the whole application.
 *
 * Only the disk IO pool is kept; the network and scheduled pools are built but not stored.
 */
public final class AppExecutors {
  public static final AppExecutors instance = new AppExecutors();
  /**
   * Declared above the static block, so it already exists when the block assigns its executor.
   */
  public static final DiskIoExecutor diskIO = new DiskIoExecutor();

  /** The form Kotlin callers use: AppExecutors.Companion.instance. */
  public static final class Companion {
    public static final AppExecutors instance = AppExecutors.instance;
  }

  static {
    int cpuCount = Runtime.getRuntime().availableProcessors();
    // Clamped to 2..4: 8 CPUs give min(7,4)=4; 2 CPUs give max(2,1)=2.
    int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    // For example, 4 CPUs give 9.
    int maxPoolSize = cpuCount * 2 + 1;
    int keepAliveSeconds = 30;
    // No capacity bound, so disk tasks queue without limit.
    final LinkedBlockingQueue<Runnable> poolWorkQueue = new LinkedBlockingQueue<>();
    diskIO.executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds,
        TimeUnit.SECONDS, poolWorkQueue, new DiskIoThreadFactory(), new DiskIoRejectHandler(diskIO));

    new ThreadPoolExecutor(3, 6,
        1000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(6),
        NetworkThreadFactory.instance, new NetworkRejectHandler(diskIO));

    new Handler(Looper.getMainLooper());

    new ScheduledThreadPoolExecutor(16,
        ScheduledThreadFactory.instance, new ScheduledRejectHandler(diskIO))
        .allowCoreThreadTimeOut(true);
  }

  /** Runs the task on the disk IO pool. */
  public final void execute(Runnable runnable) {
    diskIO.execute(runnable);
  }
}
