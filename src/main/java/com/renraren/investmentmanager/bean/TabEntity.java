/*
 * Holds three final values set in the constructor, and each getter the tab layout calls just
 * returns one of them, so a tab cannot change after it is built.
 */
package com.renraren.investmentmanager.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

import unnamed.TabProvider;

/**
 * One tab of a flyco tab bar: a title and, for icon tabs, its two icons.
 */
public class TabEntity implements TabProvider, CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    /**
     * A title-only tab: both icon resource ids are 0.
     */
    public TabEntity(String title) {
        this(title, 0, 0);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
