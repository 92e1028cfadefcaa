/*
 * Supplies a value of type T on demand through a single invoke call.
 */
package com.renraren.investmentmanager.utils;

public interface ValueProvider<T> {

    T invoke();
}
