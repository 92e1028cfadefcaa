/*
 * Message send states with numeric codes: 0 for success, 1 for failure and 2 for sending.
 */
package com.renraren.investmentmanager.enums;

/**
 * 消息发送状态
 */
public enum CHAT_STATE {
    /** 成功 */
    SUCCESS(0),
    /** 失败 */
    ERROR(1),
    /** 消息发送中 */
    SENDING(2);

    /** 消息状态类型 */
    public int messageType;

    CHAT_STATE(int messageType){
        this.messageType = messageType;
    }

}
