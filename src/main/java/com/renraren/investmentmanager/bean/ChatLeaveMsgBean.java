/*
 * Serializable record of a missed-call leave message: sender id, sender name, message type code
 * and text, all filled by its single constructor.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class ChatLeaveMsgBean implements Serializable {

    /**
     * 未接来电   语音基本上直接存 语音+视频
     */

    public String from;
    public String fromName;
    public int messageType;
    public String text;

    public ChatLeaveMsgBean(String text, String from, int messageType, String fromName) {
        this.text = text;
        this.from = from;
        this.messageType = messageType;
        this.fromName = fromName;
    }
}
