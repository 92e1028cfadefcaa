/*
 * Holds three int settings for PDF output: page-number position, direction and page size, with
 * plain getters, setters and a toString.
 */
package com.renraren.investmentmanager.bean;

/**
 * Pdf属性bean类
 */
public class PdfAttributeBean {
    /**
     * 页码的位置
     */
    public int pageNoPosition;
    /**
     * 方向
     */
    public int direction;
    /**
     * Like the other two fields it stays 0 until a setter or direct assignment changes it.
     */
    public int pageSize;

    public int getDirection() {
        return direction;
    }

    public int getPageNoPosition() {
        return pageNoPosition;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setPageNoPosition(int pageNoPosition) {
        this.pageNoPosition = pageNoPosition;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // Prints direction before pageNoPosition, the reverse of declaration order, then pageSize.
        return "PdfAttributeBean{" +
                "direction=" + direction +
                ", pageNoPosition=" + pageNoPosition+ ", pageSize=" + pageSize +
                '}';
    }
}
