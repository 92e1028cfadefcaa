/*
 * Carries a single int position, stored without any range check.
 */
package com.renraren.investmentmanager.event;

public class FinishPositionEvent {
    public int finishPosition;

    public FinishPositionEvent(int finishPosition) {
        this.finishPosition = finishPosition;
    }
}
