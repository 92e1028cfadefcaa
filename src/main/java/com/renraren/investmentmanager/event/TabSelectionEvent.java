/*
 * Carries two selection booleans, for recently and speediness, and an int tab, passed to the
 * constructor in that order.
 */
package com.renraren.investmentmanager.event;

public class TabSelectionEvent {

    public boolean recentlyIsSelect;
    public boolean speedinessIsSelect;
    public int tab;

    public TabSelectionEvent(boolean recentlyIsSelect, boolean speedinessIsSelect, int tab) {
        this.recentlyIsSelect = recentlyIsSelect;
        this.speedinessIsSelect = speedinessIsSelect;
        this.tab = tab;
    }
}
