package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of the working papers linked to a task.
 */
public class TaskContentPaperFilePageListBean {
    public List<TaskContentBean.TaskPaperFiles> list;
}
