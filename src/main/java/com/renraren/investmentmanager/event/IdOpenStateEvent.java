/*
 * Pairs a final long id with an open flag, both readable only inside this package.
 */
package com.renraren.investmentmanager.event;

/**
 * 传递Id和开关状态的事件
 */
public class IdOpenStateEvent {
    final long id;
    final boolean open;

    public IdOpenStateEvent(long id, boolean isOpen) {
        this.id = id;
        this.open = isOpen;
    }
}
