package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of a task's activity log.
 */
public class TaskDynamicBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}
