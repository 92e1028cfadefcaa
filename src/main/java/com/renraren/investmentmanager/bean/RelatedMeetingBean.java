/*
 * Links an approval to a meeting by id and name; meetingIds is typed Object, so callers must check
 * its runtime type.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:关联会议bean
 */
public class RelatedMeetingBean {

    public int id;
    public int approvalId;
    public int meetingId;
    public String meetingName;
    public String taskDefKey;

    public Object meetingIds;
}
