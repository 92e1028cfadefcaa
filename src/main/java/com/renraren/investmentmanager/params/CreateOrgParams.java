/*
 * Wraps an organization name, a numeric orgType and a description into the payload of an
 * org-creation request. All three values are stored exactly as given.
 */
package com.renraren.investmentmanager.params;

public class CreateOrgParams extends BaseParams<CreateOrgParams.DataBean>{
    public static class DataBean {
       public String orgName;
       public int orgType;
       public String description;

        public DataBean(String orgName, int orgType, String description) {
            this.orgName = orgName;
            this.orgType = orgType;
            this.description = description;
        }
    }

    public CreateOrgParams(String orgName, int orgType, String description) {
        data = new DataBean(orgName,orgType,description);
    }
}
