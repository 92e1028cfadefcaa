package com.renraren.investmentmanager.utils;

/**
 * Adapters between the three VoidCallback entry points.
 */
public final class CallbackBridge {

    // Casts the value and forwards it to call(Void).
    public static void forwardCall(VoidCallback callback, Object value) {
        // Only null passes the cast; any other object throws ClassCastException.
        callback.call((Void) value);
    }

    // Forwards call(Void) to onCall().
    public static void forwardOnCall(VoidCallback callback, Void value) {
        callback.onCall();
    }
}
