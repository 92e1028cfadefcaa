/*
 * Static factories that build composite capture actions: one wraps a single action with a timeout
 * in milliseconds, one chains actions into a sequence, and one groups actions to run together.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import java.util.Arrays;

@RequiresApi(21)
public class Actions {

    @androidx.annotation.NonNull
    public static BaseCaptureAction timeout(long timeoutMillis,
            @androidx.annotation.NonNull BaseCaptureAction action) {
        return new CaptureTimeoutCallback(timeoutMillis, action);
    }

    @androidx.annotation.NonNull
    public static BaseCaptureAction sequence(@androidx.annotation.NonNull BaseCaptureAction... actions) {
        // Arrays.asList wraps the varargs array in a fixed-size list backed by that array instead
        // of copying it.
        return new SequenceCaptureAction(Arrays.asList(actions));
    }

    @androidx.annotation.NonNull
    public static BaseCaptureAction together(@androidx.annotation.NonNull BaseCaptureAction... actions) {
        return new ParallelCaptureAction(Arrays.asList(actions));
    }
}
