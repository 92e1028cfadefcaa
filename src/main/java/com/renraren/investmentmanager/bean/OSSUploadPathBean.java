/*
 * Pairs a path and a URL string with an int document size.
 */
package com.renraren.investmentmanager.bean;

public class OSSUploadPathBean {

    public String path;

    public String url;

    public int docSize;
}
