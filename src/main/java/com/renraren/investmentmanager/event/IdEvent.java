/*
 * Carries one int id, assigned directly with no validation.
 */
package com.renraren.investmentmanager.event;

public class IdEvent {
    public int id;

    public IdEvent(int id) {
        this.id = id;
    }
}
