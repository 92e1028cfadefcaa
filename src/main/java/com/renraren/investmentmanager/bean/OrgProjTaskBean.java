/*
 * Serializable pair of public boolean flags with no behavior of its own.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * 组织项目是否是同一个项目的判断
 * */
public class OrgProjTaskBean implements Serializable {
    public boolean isSameOrg;
    public boolean isSameProject;
}
