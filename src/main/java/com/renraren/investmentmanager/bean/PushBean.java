/*
 * Models a push whose content block carries a SysMsgBean from the db package, along with a
 * description, a timestamp and a push value. Callers reach the block through getContent().
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.SysMsgBean;

/**
 * 开发目的:推送bean
 */
public class PushBean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public SysMsgBean data;
        public String desc;
        public long timestamp;
        public int push;
    }

    public ContentBean getContent() {
        return content;
    }
}
