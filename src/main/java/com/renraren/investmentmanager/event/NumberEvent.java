/*
 * Carries one int number, stored without any range check.
 */
package com.renraren.investmentmanager.event;

public class NumberEvent {
    public int num;

    public NumberEvent(int num) {
        this.num = num;
    }
}
