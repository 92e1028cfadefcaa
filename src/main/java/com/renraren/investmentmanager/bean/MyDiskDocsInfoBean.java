/*
 * Pairs a numeric document id with its rfsId string.
 */
package com.renraren.investmentmanager.bean;

public class MyDiskDocsInfoBean {

    public int docId;
    public String rfsId;

}
