package com.renraren.investmentmanager.event;

/**
 * 不携带数据的事件
 */
@Deprecated
public class PlaceholderEvent11 {
}
