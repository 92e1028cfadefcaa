/*
 * Links an approval to a vote by ids and vote name, with the task definition key kept as a String.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:审批列表关联投票bean
 */
public class RelatedVoteListBean {

    public int id;
    public int approvalId;
    public int voteId;
    public String voteName;
    public String taskDefKey;
}
