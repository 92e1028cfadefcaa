/*
 * Carries one int type, with the same shape as TypeCodeEvent.
 */
package com.renraren.investmentmanager.event;

public class TypeEvent {
    public int type;

    public TypeEvent(int type) {
        this.type = type;
    }
}
