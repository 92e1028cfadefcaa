/*
 * Holds one device login row. The constructor takes type first, then name, system and time, which
 * differs from the field order.
 */
package com.renraren.investmentmanager.bean;

/**
 * 设备登录信息
 */
public class EquipmentLoginBean {
    public String name;
    public String system;
    public String time;
    public int type;

    public EquipmentLoginBean(int type, String name, String system, String time) {
        this.name = name;
        this.system = system;
        this.time = time;
        this.type = type;
    }
}
