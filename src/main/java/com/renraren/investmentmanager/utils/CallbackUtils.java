/*
 * Runs a callback on a value only when both are non-null, with one variant that swallows
 * exceptions and one that first checks the value's runtime type.
 */
package com.renraren.investmentmanager.utils;

public final class CallbackUtils {

    public static <T> void invoke(final T obj, ActionCallback<T> callback) {
        if (obj == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.call(obj);
    }

    /**
     * Any Exception from the callback is caught and dropped, but Errors still propagate.
     */
    public static <T> void invokeTry(final T obj, ActionCallback<T> control) {
        try {
            invoke(obj, control);
        } catch (Exception ignored) {
        }
    }


    @SuppressWarnings("unchecked")
    public static <T> void invoke(final Object obj, Class<T> clz, ActionCallback<T> control) {
        if (obj == null) {
            return;
        }
        if (clz == null) {
            return;
        }
        if (control == null) {
            return;
        }
        // The isInstance check guards the unchecked cast, so a value of the wrong type is skipped
        // rather than causing a ClassCastException.
        if (clz.isInstance(obj)) {
            control.call((T) obj);
        }
    }

}
