/*
 * Carries a single name string, assigned as given.
 */
package com.renraren.investmentmanager.event;

/**
 * 名称事件
 */
public class NameEvent {
    public String name;

    public NameEvent(String name) {
        this.name = name;
    }
}
