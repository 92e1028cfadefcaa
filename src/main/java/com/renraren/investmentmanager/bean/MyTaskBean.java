package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of tasks.
 */
public class MyTaskBean {
    public List<TaskBean> list;
}
