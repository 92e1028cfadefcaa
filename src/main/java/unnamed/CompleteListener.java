package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * A callback interface that can be used to listen to Task completion.
 */
public interface CompleteListener<TResult> {
  /** Called when the asynchronous operation on {@link Task} completes. */
  public void onComplete(Task<TResult> task);
}
