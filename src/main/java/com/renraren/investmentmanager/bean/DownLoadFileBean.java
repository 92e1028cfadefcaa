/*
 * Pairs a path string with a URL string, with no logic.
 */
package com.renraren.investmentmanager.bean;

public class DownLoadFileBean {

    public String path;
    public String url;

}
