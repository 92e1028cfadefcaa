/*
 * Holds a single URL string in buriedUrl.
 */
package com.renraren.investmentmanager.bean;

/**
 * 未筛选的url实体类
 */
public class UnCheckedUrlBean {

    public String buriedUrl;
}
