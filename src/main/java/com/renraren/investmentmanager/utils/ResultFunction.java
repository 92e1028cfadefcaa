package com.renraren.investmentmanager.utils;

/**
 * Maps one value to a result in one call.
 */
public interface ResultFunction<T, R> {
    public R call(T param);
}
