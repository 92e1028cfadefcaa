/*
 * Creates threads through Executors' default factory and names each one after this instance's name
 * plus a running index, so a factory named "worker" yields "worker[0]", then "worker[1]", and so
 * on.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A simple thread factory that names all threads created by a particular instance. */
@com.google.android.gms.common.annotation.a
public class NamedThreadFactory implements ThreadFactory {

  private final String name;

  private final AtomicInteger threadCounter;

  private final ThreadFactory defaultFactory;

  @com.google.android.gms.common.annotation.a
  public NamedThreadFactory(@RecentlyNonNull String name) {
    this.threadCounter = new AtomicInteger();
    this.defaultFactory = Executors.defaultThreadFactory();
    com.google.android.gms.common.internal.p.checkNotNull(name, "Name must not be null");
    this.name = name;
  }

  @Override
  @RecentlyNonNull
  public final Thread newThread(@RecentlyNonNull Runnable runnable) {
    Thread result = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
    String name = this.name;
    // getAndIncrement gives each call a distinct index starting at 0, even when threads are
    // created concurrently.
    int andIncrement = threadCounter.getAndIncrement();
    // The 13 extra characters cover the two brackets and the longest int text, 11 characters as in
    // -2147483648.
    StringBuilder sb = new StringBuilder(name.length() + 13);
    sb.append(name);
    sb.append("[");
    sb.append(andIncrement);
    sb.append("]");
    result.setName(sb.toString());
    return result;
  }
}
