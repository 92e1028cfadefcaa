/*
 * Carries one int progress value, stored as given with no clamping to any range.
 */
package com.renraren.investmentmanager.event;

public class ProgressEvent {
    public int progress;

    public ProgressEvent(int currentProgress) {
        progress = currentProgress;
    }
}
