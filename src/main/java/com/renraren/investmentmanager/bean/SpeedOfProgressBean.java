/*
 * Holds three project counts as plain public int fields.
 */
package com.renraren.investmentmanager.bean;

public class SpeedOfProgressBean {
    public int allProjectNum;
    public int completeProjectNum;
    public int conductProject;
}
