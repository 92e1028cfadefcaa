/*
 * Serializable holder for a person's contact details and the project and organisation tied to an
 * invitation.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class ShowInfoByInvitationBean implements Serializable {
    public String mobile;
    public String name;
    public String company;
    public String projectName;
    public int projectId;
    public int orgId;
    public String createBy;
}
