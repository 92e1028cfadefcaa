/*
 * Lists the refresh events, and each pairs a numeric code with a description. refCode is separate
 * from ordinal(), so REF_VOTE has ordinal 3 but refCode 10004.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:刷新Enum
 */
public enum RefEnum {

    REF_SCHEDULE(10000, "刷新日程"),
    REF_MEETING(10001, "刷新会议"),
    REF_TASK(10003, "刷新任务"),
    REF_VOTE(10004, "刷新投票");

    public int refCode;
    public String desc;

    RefEnum(int refCode, String desc) {
        this.refCode = refCode;
        this.desc = desc;
    }
}
