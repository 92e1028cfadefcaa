/*
 * Carries one int type code, stored as passed.
 */
package com.renraren.investmentmanager.event;

public class TypeCodeEvent {
    public int type;

    public TypeCodeEvent(int type) {
        this.type = type;
    }
}
