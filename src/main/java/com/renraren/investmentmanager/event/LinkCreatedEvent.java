package com.renraren.investmentmanager.event;

/**
 * 不携带数据的事件
 */
public class LinkCreatedEvent {
}
