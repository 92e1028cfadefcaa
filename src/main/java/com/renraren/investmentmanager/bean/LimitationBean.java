package com.renraren.investmentmanager.bean;

public class LimitationBean {

    /**
     * roleName : 上传文件
     * roleId : 326
     * count : 80m
     */

    public String roleName;
    public int roleId;
    /**
     * count is a String because the sample "80m" carries a unit suffix.
     */
    public String count;
}
