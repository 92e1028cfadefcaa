/*
 * Exposes one shared INSTANCE, created at class initialization, that carries no data.
 */
package com.renraren.investmentmanager.event;

/**
 * 共享实例事件
 */
public class SharedInstanceEvent {
    public static final SharedInstanceEvent INSTANCE = new SharedInstanceEvent();
}
