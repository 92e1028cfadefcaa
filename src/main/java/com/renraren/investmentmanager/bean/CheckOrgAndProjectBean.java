/*
 * Result of checking an organization and a project: their ids and whether each exists. All fields
 * are boxed, so absent values stay null and toString prints them as null.
 */
package com.renraren.investmentmanager.bean;

public class CheckOrgAndProjectBean {
    public Integer orgId;
    public Integer project;
    public Boolean hasOrg;
    public Boolean hasProject;

    @Override
    public String toString() {
        return "CheckOrgAndProjectBean{" +
                "orgId=" + orgId +
                ", project=" + project +
                ", hasOrg=" + hasOrg +
                ", hasProject=" + hasProject +
                '}';
    }
}
