/*
 * Builds a project invitation sent to phone numbers and mail addresses, with the organisation ID
 * and name and a user name. One constructor takes ready-made lists of phones and mails; the other
 * takes a single phone and builds the lists itself.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class InvitationPhoneEmailParams extends BaseParams<InvitationPhoneEmailParams.DataBean> {

    public InvitationPhoneEmailParams(List<String> phone, List<String> mails, int projectId, int orgId, String orgName, String userName) {
        data = new DataBean(phone, mails, projectId, orgId, orgName, userName);
    }

    public InvitationPhoneEmailParams(String phone, int projectId, int orgId, String orgName, String userName) {
        data = new DataBean(phone, projectId, orgId, orgName, userName);
    }

    public static class DataBean {
        /**
         * The field is named phones, while both constructors call the matching argument phone.
         */
        public List<String> phones;
        public List<String> mails;
        public int projectId;
        public int orgId;
        public String orgName;
        public String userName;
        public int sourceType = 1; //邀请来源（0 代表小程序 1代表移动端）
        /**
         * Stores both lists by reference, so later edits by the caller show up in the payload;
         * null lists stay null.
         */
        public DataBean(List<String> phone, List<String> mails, int projectId, int orgId, String orgName, String userName) {
            this.phones = phone;
            this.mails = mails;
            this.projectId = projectId;
            this.orgId = orgId;
            this.orgName = orgName;
            this.userName = userName;
        }

        public DataBean(String phone, int projectId, int orgId, String orgName, String userName) {

            // Wraps the single number in a one-element list and sets mails to an empty list rather
            // than null. For example, a phone p gives phones [p] and mails [].
            this.phones = new ArrayList<>();
            this.phones.add(phone);
            this.mails = new ArrayList<>();
            this.projectId = projectId;
            this.orgId = orgId;
            this.orgName = orgName;
            this.userName = userName;
        }
    }
}
