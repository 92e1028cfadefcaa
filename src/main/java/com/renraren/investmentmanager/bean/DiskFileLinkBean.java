/*
 * Carries a single link address string, with no logic.
 */
package com.renraren.investmentmanager.bean;

public class DiskFileLinkBean {

    public String linkAddress;
}
