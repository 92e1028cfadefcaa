/*
 * Pairs an int id with a text label; the constructor sets both and they stay publicly mutable.
 */
package com.renraren.investmentmanager.bean;

public class MainMenuBean {
    public int resId;
    public String menuText;

    public MainMenuBean(int resId, String menuText) {
        this.resId = resId;
        this.menuText = menuText;
    }
}
