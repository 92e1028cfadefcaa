/*
 * Sets pageNo and the inherited userId and defOrgId but assigns no body; pageSize stays at 20
 * unless changed later.
 */
package com.renraren.investmentmanager.params;

public class OrgMessageParams extends BaseOrgParams<OrgMessageParams.Data> {

    public OrgMessageParams(int orgId, int userId, int pageNo) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.defOrgId = orgId;
    }

    public static class Data {
    }

    public int pageNo;
    public int pageSize = 20;
}
