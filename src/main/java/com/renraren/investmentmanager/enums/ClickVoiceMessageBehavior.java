/*
 * Pairs the voice-message send and listen events with codes 1 and 2 and a label each.
 */
package com.renraren.investmentmanager.enums;

/**
 * 语音消息
 */
public enum ClickVoiceMessageBehavior {
    VOICE_SEND(1,"语音消息发送"),
    VOICE_LISTEN(2,"语音消息收听");

    public Integer index;
    public String msg;

    ClickVoiceMessageBehavior(int index, String msg) {
        this.index=index;
        this.msg=msg;
    }


}
