package unnamed;

import com.otaliastudios.cameraview.engine.action.ActionCallback;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Callback that only reacts when an action reaches its maximum state.
 */
@RequiresApi(21)

public abstract class ActionStateAdapter implements ActionCallback {

    /**
     * This constructor does nothing.
     */
    public ActionStateAdapter() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onActionStateChanged(@NonNull com.otaliastudios.cameraview.engine.action.Action action,
                                           int state) {
        // Only the exact value Integer.MAX_VALUE triggers the callback and every other state is
        // ignored; the final method keeps subclasses from changing this.
        if (state == Integer.MAX_VALUE) {
            onMaxStateReached(action);
        }
    }

    /**
     * Callback for capture action reaches its maximum state.
     *
     * @param action The capture action that has reached maximum state.
     */
    protected abstract void onMaxStateReached(@NonNull com.otaliastudios.cameraview.engine.action.Action action);

}
