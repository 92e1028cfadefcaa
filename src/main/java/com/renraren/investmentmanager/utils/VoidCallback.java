package com.renraren.investmentmanager.utils;

/**
 * CallbackBridge chains these: an Object to call(Void), then to onCall().
 */
public interface VoidCallback extends ActionCallback {

    @Override
    void call(Object value);

    void call(Void value);

    void onCall();
}
