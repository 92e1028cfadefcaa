/*
 * Copies a list of phone numbers into a new ArrayList that serves directly as the data payload; a
 * null list makes addAll throw NullPointerException.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class InvitationPhoneParams extends BaseParams<List<String>> {

    public InvitationPhoneParams(List<String> phone) {
        data = new ArrayList<>();
        data.addAll(phone);
    }
}
