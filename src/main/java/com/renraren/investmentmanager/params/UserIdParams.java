/*
 * Builds an org-scoped request with an empty payload. The two-argument form also sets the
 * inherited userId and defOrgId.
 */
package com.renraren.investmentmanager.params;

public class UserIdParams extends BaseOrgParams<UserIdParams.DataBean>{
    public UserIdParams(){
        data = new DataBean();
    }

    public UserIdParams(int orgId,int userId){
        this.userId = userId;
        defOrgId=orgId;
        data = new DataBean();
    }

    public class DataBean{
    }
}
