package unnamed;

import android.widget.SeekBar;

/**
 * Provider class which returns a {@link SeekBar}.
 * <p>
 * Consumers can access a {@link SeekBar} by calling  {@link #view()}
 */
public abstract class SeekBarProvider {

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    SeekBarProvider() {
    }

    /**
     * Returns the {@link SeekBar}.
     */
    @androidx.annotation.NonNull
    public abstract SeekBar view();
}
