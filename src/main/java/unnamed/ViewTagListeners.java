package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagListeners {

    /**
     * Fallback store used below API 14, keyed by tag key and then by view. Views and listeners are
     * both held weakly, so this map keeps neither alive.
     */
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> listenersByKey = new SparseArray<>();

    /**
     * Gets the latest listener assigned to {@code view} with {@code key}.
     */
    public static <T> T getListener(
            View view,
            int key
    ) {
        // From API 14 the listener lives in the view's keyed tag, held strongly by the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // For newer devices we use a view tag.
            //noinspection unchecked
            return (T) view.getTag(key);
        } else {
            // Synchronize on the listeners map to protect access to the map of views.
            synchronized (listenersByKey) {
                // A key that was never tracked yields null.
                WeakHashMap<View, WeakReference<?>> listenersByView = listenersByKey.get(key);
                if (listenersByView == null) {
                    return null;
                }
                WeakReference<?> listenerRef = listenersByView.get(view);
                // A missing entry yields null, and so does a listener already garbage-collected.
                if (listenerRef == null) return null;

                //noinspection unchecked
                return (T) listenerRef.get();
            }
        }
    }

    /**
     * Sets listener assigned to {@code view} with {@code key}.
     *
     * Returns the previously set value.
     */
    public static <T> T trackListener(
            View view,
            T newListener,
            int key
    ) {
        // setTag requires key to be an application resource id. The casts are unchecked, so a tag
        // of another type fails at the caller's assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            //noinspection unchecked
            T existing = (T) view.getTag(key);
            view.setTag(key, newListener);
            // Since this was stored in the view, we can just return the old value.
            return existing;
        }

        // Synchronize on the listeners map to protect access to the map of views.
        synchronized (listenersByKey) {
            // Get or create the view map
            WeakHashMap<View, WeakReference<?>> listenersByView = listenersByKey.get(key);
            // The first use of a key creates its per-view map, and that map is never removed.
            if (listenersByView == null) {
                listenersByView = new WeakHashMap<>();
                // Save the view map so we can track additional views.
                listenersByKey.put(key, listenersByView);
            }

            // Save the listener.
            WeakReference<?> newValueRef;
            // A null listener removes the entry. Both branches return the prior reference, so the
            // old listener is returned, or null if there was none or it was collected.
            if (newListener == null) {
                // Remove the previous entry if the new value is null.
                newValueRef = listenersByView.remove(view);
            } else {
                // Hold the listener through a weak reference.
                newValueRef = listenersByView.put(view, new WeakReference<>(newListener));
            }

            //noinspection unchecked
            return newValueRef == null ? null : (T) newValueRef.get();
        }
    }
}
