/*
 * One menu entry: its text, type key, selection state and position; hint is left null by the
 * constructor.
 */
package com.renraren.investmentmanager.bean;

public class MenuBean {
    public String menuText;
    public String type;
    public boolean isSelect;
    public int position;
    public String hint;

    public MenuBean(String menuText, String type, boolean isSelect, int position) {
        this.menuText = menuText;
        this.type = type;
        this.isSelect = isSelect;
        this.position = position;
    }
}
