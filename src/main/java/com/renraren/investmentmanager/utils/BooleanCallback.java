package com.renraren.investmentmanager.utils;

/**
 * 结果为 Boolean 的回调
 */
public interface BooleanCallback extends ActionCallback<Boolean> {
}
