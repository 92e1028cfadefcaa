package com.renraren.investmentmanager.bean;

import java.util.List;

import com.renraren.investmentmanager.db.SysMsgBean;

/**
 * One page of system, project or approval messages.
 */
public class MessageBean {
    public List<SysMsgBean> list;
}
