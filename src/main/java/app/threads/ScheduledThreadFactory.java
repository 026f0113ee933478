/*
 * Makes the threads of the scheduled pool through one shared instance.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class ScheduledThreadFactory implements ThreadFactory {
  public static final ScheduledThreadFactory instance = new ScheduledThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    // Every thread gets the same name, so thread names cannot tell them apart.
    return new Thread(r, "scheduled_executor");
  }
}
