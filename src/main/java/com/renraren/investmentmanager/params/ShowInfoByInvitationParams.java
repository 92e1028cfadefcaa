/*
 * Wraps an invitation string and its invitaType number in data, both stored unchanged, so that
 * information tied to that invitation can be looked up.
 */
package com.renraren.investmentmanager.params;

public class ShowInfoByInvitationParams extends BaseParams<ShowInfoByInvitationParams.Data> {
    public ShowInfoByInvitationParams(int invitaType, String invitation) {
        data = new Data(invitaType, invitation);
    }

    public static class Data {
        public int invitaType;
        public String invitation;

        public Data(int invitaType, String invitation) {
            this.invitaType = invitaType;
            this.invitation = invitation;
        }
    }
}
