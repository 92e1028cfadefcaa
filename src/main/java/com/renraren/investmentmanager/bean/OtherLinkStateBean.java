/*
 * Plain data holder: an integer type and a nested Content record of login fields and identifiers.
 */
package com.renraren.investmentmanager.bean;

/**
 * 关联其他系统的登陆/登出推送
 * */
public class OtherLinkStateBean {

    public int type;
    public Content content;

    /**
     * Static nested class, so a Content can exist without an enclosing instance.
     */
    public static class Content {

        public String loginTime;
        public String systemType;
        public String loginType;
        public int id;
        public int status;
        public String crmId;
        public long timestamp;
    }
}
