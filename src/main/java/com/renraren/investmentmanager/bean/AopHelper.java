/*
 * Carries one ProjectPermisson value in a public field that stays null until assigned.
 */
package com.renraren.investmentmanager.bean;

public class AopHelper {
    //需要进行权限校验的项目权限
    public ProjectPermisson permission;
}
