/*
 * Plain data holder of four public fields, with no methods or validation.
 */
package com.renraren.investmentmanager.bean;

public class OrgTypeBean {

    public int id;
    public String orgType;
    public String delFlag;
    public String updateTime;


}
