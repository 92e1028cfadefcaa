/*
 * Serializable per-kind counts of items linked to a task. all is a separate field, so nothing here
 * keeps it equal to the sum of the others.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class TaskContentNumberBean implements Serializable {
    /**
     * 全部
     */
    public int all;
    /**
     * 文件
     */
    public int taskProjectFileNumber;
    /**
     * 底稿
     */
    public int taskPaperFiles;
    /**
     * 会议纪要
     */
    public int taskMeetings;
    /**
     * 流程
     */
    public int taskProcessNumber;

    /**
     * 任务数量
     */
    public int taskTaskNumber;
}
