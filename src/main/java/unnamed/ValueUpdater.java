// Stand-in for PageIndicatorView (com.rd): ValueUpdater, the listener an animation reports its frames to.
package unnamed;

import androidx.annotation.NonNull;

public interface ValueUpdater {
    interface Listener {
        void onValueUpdated(@NonNull Value value);
    }
}
