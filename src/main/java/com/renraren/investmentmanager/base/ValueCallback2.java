package com.renraren.investmentmanager.base;

/**
 * Package-private single-value callback, usable only within this package.
 */
interface ValueCallback2<T> {
    void invoke(T t);
}
