/*
 * Carries one selected string, stored exactly as passed.
 */
package com.renraren.investmentmanager.event;

public class SelectStringEvent {
    public String selectString;

    public SelectStringEvent(String selectString) {
        this.selectString = selectString;
    }
}
