/*
 * Contract for a host that exposes its Android Service, adds and removes mode-change listeners,
 * and returns a lifecycle object or null.
 */
package unnamed;

import android.app.Service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServiceModeHost {
    @NonNull
    Service getService();

    void addOnModeChangeListener(@NonNull ServiceModeManager.ModeChangeListener listener);

    void removeOnModeChangeListener(@NonNull ServiceModeManager.ModeChangeListener listener);

    @Nullable
    Object getLifecycle();
}
