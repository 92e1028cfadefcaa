/*
 * Holds a page title and a URL; isShareLink is a Boolean, so it can be null as well as true or
 * false.
 */
package com.renraren.investmentmanager.bean.es;

public class ESWebBean {
    /**
     * 浏览器标题
     */
    public String title;
    /**
     * 浏览器访问链接
     */
    public String url;
    /**
     * 是否是分享链接
     */
    public Boolean isShareLink;
}
