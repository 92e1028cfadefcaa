/*
 * Defines five behaviour-statistics entries with indexes 0-4. The same codes and descriptions
 * appear as the first five constants of Behavior.
 */
package com.renraren.investmentmanager.enums;

/**
 * 用户行为性数据统计
 */
public enum BEHAVIOR_ENUM {
    CLICK_EDITING(0,"渠道分析"),
    IM_MESSAGE_SEND(1,"IM消息发送数"),
    PUSH_MESSAGE(2,"推送消息"),
    PUSH_MESSAGE_CLICK(3,"推送消息点击数"),
    DOCUMENT_UPLOAD(4,"文件上传");

    /** 索引 */
    public int index;
    /** 描述 */
    public String desc;

    BEHAVIOR_ENUM(int index, String desc){
        this.index = index;
        this.desc = desc;
    }
}
