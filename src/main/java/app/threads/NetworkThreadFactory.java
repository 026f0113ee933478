/*
 * Makes the threads of the network pool through one shared instance.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class NetworkThreadFactory implements ThreadFactory {
  public static final NetworkThreadFactory instance = new NetworkThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    // Every thread gets the same name, so thread names cannot tell them apart.
    return new Thread(r, "network_executor");
  }
}
