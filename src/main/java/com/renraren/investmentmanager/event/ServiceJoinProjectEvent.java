/*
 * Carries an invitation to join a project: organization, project and inviter names, string ids for
 * the record, sender and receiver, plus int organization and project ids. It implements
 * Serializable, and every field is a String or int, so instances can be serialized as they stand.
 */
package com.renraren.investmentmanager.event;

import java.io.Serializable;

/**
 * 邀请加入项目的事件
 */
public class ServiceJoinProjectEvent implements Serializable {
    public String orgName; //机构名
    public String projectName;  // 项目名称
    public String inviterName; // 邀请人
    public String id;
    public String sendId; // 发送Id
    public String acceptId; // 接收Id
    public int orgId;
    public int projectId;

    public ServiceJoinProjectEvent(String orgName, String projectName, String inviterName, String id, String sendId, String acceptId, int orgId, int projectId) {
        this.orgName = orgName;
        this.projectName = projectName;
        this.inviterName = inviterName;
        this.id = id;
        this.sendId = sendId;
        this.acceptId = acceptId;
        this.orgId = orgId;
        this.projectId = projectId;
    }

    /**
     * String fields are wrapped in single quotes, so a null shows as 'null'; ints appear bare,
     * e.g. orgId 3 gives ", orgId=3".
     */
    @Override
    public String toString() {
        return "orgName='" + orgName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", inviterName='" + inviterName + '\'' +
                ", id='" + id + '\'' +
                ", sendId='" + sendId + '\'' +
                ", acceptId='" + acceptId + '\'' +
                ", orgId=" + orgId +
                ", projectId=" + projectId +
                '}';
    }
}
