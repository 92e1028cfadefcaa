package com.renraren.investmentmanager.bean;

public class NoticeWayBean {

    public int id;//设置id

    /**
     * email and sms are int switches, not booleans, and default to 0.
     */
    public int email;//邮件消息开关

    public int sms;//短信消息开关

    public int updateBy;//操作人

    public String updateTime;//操作时间

}
