/*
 * Holds a log message's content, its plain text form and a list of UserInfoBean in atList, with a
 * text form for logging.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class LogMsgBean {
    public String content;
    public String contentText;
    public List<UserInfoBean> atList;

    @Override
    public String toString() {
        return "LogMsgBean{" +
                "content='" + content + '\'' +
                ", contentText='" + contentText + '\'' +
                ", atList=" + atList +
                '}';
    }
}
