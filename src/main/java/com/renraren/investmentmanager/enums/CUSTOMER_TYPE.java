/*
 * Maps numeric institution-type codes to Chinese display labels, with NOT (-1, "-") as the
 * fallback label.
 */
package com.renraren.investmentmanager.enums;

/**
 * @Description $ 机构类型
 **/
public enum CUSTOMER_TYPE {

    COMPANY(0,"上市公司"),
    BROKER(1,"券商机构"),
    ACCOUNTING(2,"会计师事务所"),
    LAW(3,"律师事务所"),
    ASSET(4,"资产评估机构"),
    PROPOSED_LISTING(5,"拟上市公司"),
    OTHER(6,"其他"),
    NOT(-1,"-"),
    ;

    public Integer type ;
    public String name;

    private CUSTOMER_TYPE(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public static String getTypeByName(Integer type){
        for (CUSTOMER_TYPE s : CUSTOMER_TYPE.values()) {
            if (type == s.type)
                return s.name;
        }
        // Reached when no constant matches, so an unknown code such as 9 yields "-".
        return NOT.name;
    }
}
