package com.renraren.investmentmanager.bean;

/**
 * One group chat the user is in.
 */
public class SelectGroupBean {
    public int id;
    public String name;
    public String groupNameNote;
    public String image;
    /**
     * 0 an ordinary group, 1 a project group.
     */
    public int isProjectGroup;
    public int count;
}
