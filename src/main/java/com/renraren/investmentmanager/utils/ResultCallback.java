/*
 * Callback that reports a typed result together with a throwable.
 */
package com.renraren.investmentmanager.utils;

public interface ResultCallback<T> {
    public void call(T reslut, Throwable throwable);
}
