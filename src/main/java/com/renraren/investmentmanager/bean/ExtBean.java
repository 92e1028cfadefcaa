/*
 * Holds only a source string, with no logic.
 */
package com.renraren.investmentmanager.bean;

public class ExtBean {

    public String source;
}
