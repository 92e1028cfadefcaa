package com.renraren.investmentmanager.bean;

/**
 * Where uploads go: COS or OSS, and the two COS endpoints.
 */
public class UploadConfig {
    public boolean isCos;
    public String stsUrl;
    public String uploadPathUrl;
}
