package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of the files linked to a task.
 */
public class RelevantFilesPageListBean {
    public List<RelevantFilesBean> list;
    public int total;
}
