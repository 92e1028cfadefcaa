/*
 * Builds a text message for the robot push. The constructor fixes msgtype to "text", wraps the
 * content in a TextBean and adds an AtBean whose isAtAll starts false, so no one is mentioned
 * unless a caller changes it.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:qlRobot消息推送
 */
public class RobotMsgBean {

    public String msgtype;
    public TextBean text;
    public AtBean at;

    public RobotMsgBean(String msgContent) {
        msgtype = "text";
        at = new AtBean();
        text = new TextBean(msgContent);
    }

    public static class TextBean {
        public TextBean(String content) {
            this.content = content;
        }

        public String content;

    }

    public static class AtBean {

        public AtBean() {
            isAtAll = false;
        }

        public boolean isAtAll;
    }
}
