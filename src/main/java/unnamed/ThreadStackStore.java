/*
 * Keeps one Stack per thread for AspectJ control-flow tracking and caches the last thread's stack,
 * so repeated calls from the same thread skip the table lookup. All access goes through the
 * synchronized getter. Stacks of dead threads are dropped only by a periodic sweep on thread
 * switches, because removal requests are ignored.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

public class ThreadStackStore implements org.aspectj.runtime.internal.cflowstack.ThreadStack {

  private Hashtable stacksByThread = new Hashtable();

  private Thread currentThread;

  private Stack currentStack;

  private int callCount = 0;

  private static final int MIN_SWEEP_THRESHOLD = 100;

  private static final int MAX_SWEEP_BUDGET = 20000;

  @Override
  public synchronized Stack getThreadStack() {
    boolean changeThreads = Thread.currentThread() != currentThread;

    if (changeThreads) {
      currentThread = Thread.currentThread();
      currentStack = (Stack) stacksByThread.get(currentThread);

      if (currentStack == null) {
        currentStack = new Stack();
        stacksByThread.put(currentThread, currentStack);
      }

      // Counts thread switches, not every call.
      ++callCount;

      int noOfActiveThreads = Math.max(1, stacksByThread.size());
      // Example: with 4 tracked threads, a sweep runs after 20000/4 = 5000 switches; with 300
      // threads, 66 is raised to the floor of 100.
      int noOfCallsBeforeSweep = Math.max(MIN_SWEEP_THRESHOLD, MAX_SWEEP_BUDGET / noOfActiveThreads);

      // Periodically drop stacks of threads that are no longer alive
      if (callCount > noOfCallsBeforeSweep) {
        // Dead threads are collected first and removed afterwards, so the table is not changed
        // while its keys are being enumerated.
        Stack threadsToForget = new Stack();

        Enumeration candidates = stacksByThread.keys();

        while (candidates.hasMoreElements()) {
          Thread thread =
              (Thread) candidates.nextElement();

          if (!thread.isAlive()) {
            threadsToForget.push(thread);
          }
        }

        Enumeration forget = threadsToForget.elements();

        while (forget.hasMoreElements()) {
          Thread thread =
              (Thread) forget.nextElement();

          stacksByThread.remove(thread);
        }

        // Restarts the count so the next sweep waits a full interval.
        callCount = 0;
      }
    }

    return currentStack;
  }

  @Override
  public void removeThreadStack() {
    // Let the sweep take care of this.
    return;
  }

}
