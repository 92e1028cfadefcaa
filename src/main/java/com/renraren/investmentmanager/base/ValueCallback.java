/*
 * Callback taking one value of type T through invoke, returning nothing.
 */
package com.renraren.investmentmanager.base;

interface ValueCallback<T> {
    void invoke(T t);
}
