/*
 * Holds an external link, its address and its access passwords in public fields.
 */
package com.renraren.investmentmanager.bean;

public class FilelinkBean {
    public String outsideLink;
    public String linkAddress;
    public String accessPassword;
    public String outsideLinkPassword;
}
