/*
 * One colour swatch option: id indexes PathConstants.colors for the fill colour, with separate
 * stroke and selected colours and a selection flag that starts false.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.utils.PathConstants;

public class ColorBlankBean {
    public int id;
    public String color;
    public String strokeColor;
    public String selectColor;
    public boolean isSelect;

    /**
     * Reuses the palette colour as the stroke. An id outside the array bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    public ColorBlankBean(int id,String selectColor) {
        this.id = id;
        color = PathConstants.colors[id];
        this.strokeColor = PathConstants.colors[id];
        this.selectColor = selectColor;
        isSelect = false;
    }

    /**
     * Takes the stroke colour from the caller instead of from the palette.
     */
    public ColorBlankBean(int id,String strokeColor,String selectColor) {
        this.id = id;
        this.color = PathConstants.colors[id];
        this.strokeColor = strokeColor;
        this.selectColor = selectColor;
        isSelect = false;
    }
}
