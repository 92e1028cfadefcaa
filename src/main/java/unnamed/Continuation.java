package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Represents a continuation for a {@link Task}.
 * <p/>
 * A continuation takes a {@link Task} as param and returns a value.
 *
 * @param <TResult> The result type for the passed task.
 * @param <TContinuationResult> The result type for the continued task.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Implement this method to provide your code which accepts a {@link Task}
     * and generates a value.
     */
    TContinuationResult then(Task<TResult> task) throws Exception;
}
