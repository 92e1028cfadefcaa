/*
 * Holds chat sessions split into a closeSession list and an openSession list.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatSessionsBean;

import java.util.List;

/**
 * 免打扰列表
 */
public class DisturbListBean {

    public List<ChatSessionsBean> closeSession;
    public List<ChatSessionsBean> openSession;

}
