/*
 * Wraps one invitation string as the data payload.
 */
package com.renraren.investmentmanager.params;

public class InvitationParams extends BaseParams<InvitationParams.DataBean> {
    public InvitationParams(String invitation) {
        data = new DataBean(invitation);
    }

    public static class DataBean {
        public DataBean(String invitation) {
            // The string is stored as given, so a null invitation stays null.
            this.invitation = invitation;
        }

        public String invitation;
    }
}
