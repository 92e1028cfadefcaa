/*
 * Holds one saved task draft: its id, the draft text and the last update time.
 */
package com.renraren.investmentmanager.bean;

/**
 * 任务草稿实体类
 */
public class TaskDraftBean {
    public int id;
    public String contentDraft;
    public String updateTime;
}
