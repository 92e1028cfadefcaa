package unnamed;

import android.widget.AdapterView;

import androidx.annotation.NonNull;

public abstract class AdapterViewProvider {
    AdapterViewProvider(){}

    /**
     * Returns the {@code AdapterView}.
     *
     * @return the {@code AdapterView}
     */
    @NonNull
    public abstract AdapterView<?> view();
}
