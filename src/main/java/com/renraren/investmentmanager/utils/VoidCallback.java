/*
 * Reduces ActionCallback's call(Object) to a no-argument onCall, which is all implementers write.
 */
package com.renraren.investmentmanager.utils;

public interface VoidCallback extends ActionCallback {

    @Override
    default void call(Object value) {
        call((Void) value);
    }

    default void call(Void value) {
        onCall();
    }

    void onCall();
}
