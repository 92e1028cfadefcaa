package com.renraren.investmentmanager.bean;

/**
 * One time variable a task date can follow.
 */
public class VarTimeListBean {
    public int id;
    public String name;
    public boolean isSelect;
}
