/*
 * Carries one int flag, stored as passed with no range check.
 */
package com.renraren.investmentmanager.event;

public class FlagEvent {
    public int flag;

    public FlagEvent(int flag) {
        this.flag = flag;
    }
}
