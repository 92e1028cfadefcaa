/*
 * Carries a public boolean and a public int, with no behaviour.
 */
package com.renraren.investmentmanager.bean;

/**
 * 水印照片传回的对象
 */

public class VoucherBackBean {
    public boolean switchFlag;// 闪光灯状态
    public int uploadSize;// 上传数量

}
