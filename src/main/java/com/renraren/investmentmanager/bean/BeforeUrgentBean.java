/*
 * Holds a reminder quota, as total and used counts, with a limit flag and a receiver list.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class BeforeUrgentBean {

    /**
     * 是否超过了限制消息提醒
     */
    public boolean beyondMobileLimit;
    /**
     * 总的消息提醒
     */
    public int total;
    /**
     * 已使用量的消息提醒
     */
    public int used;

    public List<MobileReceiversBean> mobileReceivers;

}
