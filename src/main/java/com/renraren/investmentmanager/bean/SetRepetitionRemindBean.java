/*
 * Serializable holder for one repeat-reminder menu entry: its label, type, selected flag and list
 * position, plus two reminder strings that are filled in after construction.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class SetRepetitionRemindBean implements Serializable{
    public String menuText;
    public String type;
    public boolean isSelect;
    public int position;
    public String remindStr;
    public String remindTypeList;

    /**
     * remindStr and remindTypeList are not set here and stay null until assigned directly.
     */
    public SetRepetitionRemindBean(String menuText,String type,boolean isSelect,int position) {

        this.menuText = menuText;
        this.type = type;
        this.isSelect = isSelect;
        this.position = position;
    }

    @Override
    public String toString() {
        return "SetRepetitionRemindBean{" +
                "menuText='" + menuText + '\'' +
                ", type='" + type + '\'' +
                ", isSelect=" + isSelect +
                ", position=" + position +
                ", remindStr='" + remindStr + '\'' +
                ", remindTypeList='" + remindTypeList + '\'' +
                '}';
    }
}
