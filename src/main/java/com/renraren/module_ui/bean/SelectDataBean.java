/*
 * Pairs a displayed option string with its position in the option list.
 */
package com.renraren.module_ui.bean;

public class SelectDataBean {
    public String content;
    public int position;

    public SelectDataBean(int position, String content) {
        this.position = position;
        this.content = content;
    }
}
