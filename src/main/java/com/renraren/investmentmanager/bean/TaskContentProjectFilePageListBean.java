package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of the project files linked to a task.
 */
public class TaskContentProjectFilePageListBean {
    public List<TaskContentBean.TaskProjectFiles> list;
}
