package com.renraren.investmentmanager.bean;

/**
 * 判断是否可以导入项目
 */
public class IsTaskTplBean {

    /**
     * canImport : true
     */

    public boolean canImport;
}
