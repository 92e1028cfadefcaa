package com.renraren.investmentmanager.bean;

/**
 * 开发目的:审批/会议/投票关联会议bean
 */
public class RelateApprovalMeetingBean {
}
