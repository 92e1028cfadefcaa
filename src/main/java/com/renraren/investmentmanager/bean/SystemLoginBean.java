/*
 * Plain login-session record with device, system type, login and logout times as strings, a
 * numeric status and the user code, and no behaviour.
 */
package com.renraren.investmentmanager.bean;

public class SystemLoginBean {
    public int id;
    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 设备类型
     */
    public String deviceType;
    /**
     * 操作系统类型
     */
    public String systemType;
    /**
     * 登入时间
     */
    public String loginTime;
    /**
     * 登出时间
     */
    public String loginoutTime;
    /**
     * 登入状态
     */
    public int status;

    public String crmId;//用户编码
}
