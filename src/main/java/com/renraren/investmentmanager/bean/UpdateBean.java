package com.renraren.investmentmanager.bean;

/**
 * The newest app version: its notes (HTML), download address and whether updating is forced.
 */
public class UpdateBean {
    public String descr;
    public String url;
    public int type;
}
