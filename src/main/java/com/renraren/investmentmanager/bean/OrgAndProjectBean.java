/*
 * Pairs an org name with a project name in private fields, reached only through the four
 * accessors; both read null until set.
 */
package com.renraren.investmentmanager.bean;

public class OrgAndProjectBean {

    private String orgName;

    private String projectName;

    public String getOrgName() {
        return this.orgName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
