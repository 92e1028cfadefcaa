/*
 * Carries a selection boolean and an int user id; the boolean comes first in the constructor.
 */
package com.renraren.investmentmanager.event;

public class UserSelectEvent {
    public boolean isSelect;
    public int userId;

    public UserSelectEvent(boolean isSelect, int userId) {
        this.isSelect = isSelect;
        this.userId = userId;
    }
}
