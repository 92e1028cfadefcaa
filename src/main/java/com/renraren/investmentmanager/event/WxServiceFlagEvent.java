/*
 * Carries one boolean wxServiceFlag, set directly from the constructor argument.
 */
package com.renraren.investmentmanager.event;

/**
 * 微信服务标志事件
 */
public class WxServiceFlagEvent {
    public boolean wxServiceFlag;

    public WxServiceFlagEvent(boolean wxServiceFlag) {
        this.wxServiceFlag = wxServiceFlag;
    }
}
