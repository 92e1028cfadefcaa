/*
 * Holds one recent item with its dates, item type, project and the related vote and meeting
 * values, mostly as Strings.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:最近消息返回数据
 */
public class RecentBean {

    public int id;
    public String userId;
    public String itemName;
    public String startDate;
    public String endDate;
    public String createDate;
    public String itemType;
    public String modelId;
    public String endDateStr;
    public String startDateStr;
    public String createDateStr;
    public String projectName;
    public String versionId;
    public String taskDefKey;
    public String itemTypeName;
    public String relatedVote;
    public String relatedMeeting;
    public String projectId;

    /**
     * Prints only itemName and projectName; for example, "Review" and "Alpha" give
     * itemName='Review, projectName='Alpha, and the other fields never appear.
     */
    @Override
    public String toString() {
        return "itemName='" + itemName +
                ", projectName='" + projectName;
    }
}
