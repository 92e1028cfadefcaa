/*
 * When a completed task reports it was canceled, runs the stored CancelListener's onCanceled on
 * the given executor, unless cancel has cleared the callback first; lock guards callback between
 * the two threads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancelableCompletionListener<TResult> implements CompletionListener<TResult> {

  private final Object lock = new Object();
  private Executor executor;
  private CancelListener callback;

  CancelableCompletionListener(
     Executor executor,  CancelListener callback) {
    this.callback = callback;
    this.executor = executor;
  }

  /** Cancels pending operations and guarantees that onCanceled is not called after this method. */
  @Override
  public final void cancel() {
    synchronized (lock) {
      callback = null;
    }
  }

  @Override
  public final void onComplete(Task<TResult> task) {
    // Tasks that finished without being canceled trigger nothing.
    if (task.isCanceled()) {
      executor.execute(
          new Runnable() {
            @Override
            public final void run() {
              // Reading callback under the same lock as cancel means that once cancel returns, any
              // run still queued sees null and skips onCanceled.
              synchronized (lock) {
                if (callback != null) {
                  callback.onCanceled();
                }
              }
            }
          });
    }
  }
}
