/*
 * Generic single-argument function that turns a P into a T.
 */
package com.renraren.investmentmanager.utils;

public interface Converter<T, P> {
    T invoke(P param);
}
