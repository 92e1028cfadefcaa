package com.renraren.investmentmanager.utils;

public interface Converter2<T, P> {
    T invoke(P param);
}
