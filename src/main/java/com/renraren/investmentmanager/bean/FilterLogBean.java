/*
 * Serializable holder for a list of project log entries, together with a boolean down flag and a
 * time count.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class FilterLogBean implements Serializable {
    public boolean down;
    public long currTimeCount;
    public List<ProjectLogBean.ListBean> list;
}
