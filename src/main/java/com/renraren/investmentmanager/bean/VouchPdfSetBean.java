/*
 * Holds one option's data: an int image, a display text, an int value, a selected flag and an
 * optional pageSize string, all public fields that the getters and setters also reach. Nothing is
 * checked or derived; each setter only overwrites its field, and the no-argument constructor
 * leaves text and pageSize null, the ints 0 and isSelect false.
 */
package com.renraren.investmentmanager.bean;

public class VouchPdfSetBean {
    public int image;
    public String text;
    public int value;
    public boolean isSelect;
    public String pageSize;

    public VouchPdfSetBean() {
    }

    public int getImage() {
        return image;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Leaves pageSize null; the five-argument constructor is the one that sets it.
     */
    public VouchPdfSetBean(int image, String text, int value, boolean select) {
        this.image = image;
        this.text = text;
        this.value = value;
        isSelect = select;
    }

    public VouchPdfSetBean(int image, String text, int value, String pageSize, boolean select) {
        this.image = image;
        this.text = text;
        this.value = value;
        this.pageSize = pageSize;
        isSelect = select;
    }
}
