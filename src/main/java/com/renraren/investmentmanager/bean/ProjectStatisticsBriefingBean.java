/*
 * Holds one workbench statistics row: an action type with its directory and file counts, all ints
 * that start at 0.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:工作台  项目统计类
 */
public class ProjectStatisticsBriefingBean {

    public int actionType;
    public int dirCount;
    public int fileCount;

}
