/*
 * A mutable width and height pair; both start at 0 until set, and nothing checks for negative
 * values.
 */
package com.renraren.investmentmanager.bean;

/**
 * A width and height in pixels.
 */
public class ImageSize {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
