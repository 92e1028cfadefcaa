/*
 * Plain holder of an application link, two names and a remaining count.
 */
package com.renraren.investmentmanager.bean;

/**
 * 描述：申请链接
 */
public class ApplyForLinkBean {

    public String applyLink;
    public String projectName;
    public String name;
    public int orgRemainNum;
}
