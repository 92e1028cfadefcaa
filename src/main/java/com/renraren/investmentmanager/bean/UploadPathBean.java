package com.renraren.investmentmanager.bean;

/**
 * Where a file is to be uploaded: the storage path and its address.
 */
public class UploadPathBean {
    public String path;
    public String url;
}
