/*
 * Carries a name that may be absent: the no-argument constructor leaves it null.
 */
package com.renraren.investmentmanager.event;

public class OptionalNameEvent {
    public String name;

    public OptionalNameEvent() {
    }

    public OptionalNameEvent(String name) {
        this.name = name;
    }
}
