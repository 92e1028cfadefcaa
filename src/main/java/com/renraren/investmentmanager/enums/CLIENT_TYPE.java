/*
 * Client categories with a numeric index from 1 to 3 and a description: enterprise, natural person
 * and intermediary.
 */
package com.renraren.investmentmanager.enums;

/**
 * 客户类型
 */
public enum CLIENT_TYPE {
    //企业客户
    FINANCING_COMPANY_CLIENT(1,"企业客户"),

    //自然人客户
    PERSON_CLIENT(2,"自然人客户"),

    //中介客户
    INTERMEDIARY_ALL_CLIENT(3,"中介机构");

    public int index;
    public String desc;

    CLIENT_TYPE(int index, String desc){
        this.index = index;
        this.desc = desc;
    }


}
