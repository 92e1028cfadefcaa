/*
 * Adds one endPoint string to the fields inherited from STSBean.
 */
package com.renraren.investmentmanager.bean;

public class ESSTSBean extends STSBean {

    public String endPoint;
}
