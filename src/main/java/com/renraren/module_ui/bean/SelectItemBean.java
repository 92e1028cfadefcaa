/*
 * Pairs an option's numeric id with its display title.
 */
package com.renraren.module_ui.bean;

public class SelectItemBean {
    public int id;
    public String title;

    public SelectItemBean(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
