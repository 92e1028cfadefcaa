package com.renraren.investmentmanager.bean;

/**
 * 发送加急消息
 */
public class SendUrgentMsgBean {
}
