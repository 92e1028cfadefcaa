/*
 * Carries four String fields for a project member: userId, mobile, crmId and usName.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * 项目成员返回的数据
 */
public class ProjectMemberCrmIdsBean implements Serializable {

    public String userId;
    public String mobile;
    public String crmId;
    public String usName;
}
