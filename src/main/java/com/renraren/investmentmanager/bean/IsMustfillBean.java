package com.renraren.investmentmanager.bean;

public class IsMustfillBean {

    /**
     * fieldId : 185QAHAN4Q
     * tableId : B10000LPW0
     * name :
     * paramName : regCode
     * tableName : TABLE_IP_INDUSTRY_BASIC_INFO
     * enableState : 1
     */

    public String fieldId;
    public String tableId;
    public String name;
    public String paramName;
    public String tableName;
    public int enableState;
    /**
     * maxLength is absent from the sample, so it stays 0 unless set.
     */
    public int maxLength;
}
