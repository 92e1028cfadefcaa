/*
 * Plain holder of two limits; restSize is a long, so it can go past the int range.
 */
package com.renraren.investmentmanager.bean.es;

public class PickFile {
    /**
     * 剩余数量
     */
    public int restNum;
    /**
     * 剩余可上传大小
     */
    public long restSize;
}
