package com.renraren.investmentmanager.bean;

public class LinkBean {

    /**
     * linkAddress : https://www.bilibili.com/
     * docName : 哔哩哔哩 (゜-゜)つロ 干杯~-bilibili
     * founder : 1005103
     * linkFlag : 0
     * orgId : 1
     * projectId : 109990
     * id : 23970
     * createBy : 1005103
     * docSourceId : 23966
     * docType : 0
     * docSource : 1
     */

    public String linkAddress;
    public String docName;
    /**
     * founder is a String and createBy an int, though the sample gives both 1005103; compare them
     * only after converting one.
     */
    public String founder;
    public String createTime;
    public int linkFlag;
    public int orgId;
    public int projectId;
    public int id;
    public int createBy;
    public int docSourceId;
    public int docType;
    public int docSource;
}
