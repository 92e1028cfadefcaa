/*
 * Wraps a list of GroupTipBean records under one field.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class GroupTipListBean {
    public List<GroupTipBean> list;
}
