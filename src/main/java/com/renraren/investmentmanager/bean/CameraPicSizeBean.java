/*
 * Holds one picture-size option for a camera: the cameraview Size, its display text and a selected
 * flag, all public and also reachable through getters and setters.
 */
package com.renraren.investmentmanager.bean;

import com.otaliastudios.cameraview.size.Size;

public class CameraPicSizeBean {
    public Size size;
    public String text;
    /**
     * Set by the constructor and changed by setSelect, though being public it can also be written
     * directly.
     */
    public boolean isSelect;

    public CameraPicSizeBean(String text, Size size,boolean isSelect) {
        this.text = text;
        this.size = size;
        this.isSelect = isSelect;
    }

    public Size getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setText(String text) {
        this.text = text;
    }
}
