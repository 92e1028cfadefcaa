/*
 * Pairs an int type with content; ContentData is a non-static inner class, so creating one needs
 * an enclosing instance.
 */
package com.renraren.investmentmanager.bean;

public class PersenterMessageBean {
    public class ContentData {
        public String data;
    }

    public int type;
    public ContentData content;

    public ContentData getContent() {
        return content;
    }
}
