/*
 * Packs an organization name, a project id and three id lists into a DataBean held in the
 * inherited data field. The three lists are crm ids, organization ids, and department ids grouped
 * per organization.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class InviteOtherOrgParams extends BaseParams<InviteOtherOrgParams.DataBean> {
    public InviteOtherOrgParams(String orgName, int projectId, List<String> crmIds, List<Integer> orgIds, List<DataBean.OrgDeptIdsBean> orgDeptIds) {
        this.data = new DataBean(orgName, projectId, crmIds, orgIds, orgDeptIds);
    }

    public static class DataBean {

        public String orgName;
        public int projectId;
        /**
         * Set to 1 for every instance. No constructor takes it, so a different value has to be
         * assigned after construction.
         */
        public int sourceType = 1;
        public List<String> crmIds;
        public List<Integer> orgIds;
        public List<OrgDeptIdsBean> orgDeptIds;

        /**
         * The three lists are stored by reference, so later changes to the caller's lists show up
         * in this bean.
         */
        public DataBean(String orgName, int projectId, List<String> crmIds, List<Integer> orgIds, List<OrgDeptIdsBean> orgDeptIds) {
            this.orgName = orgName;
            this.projectId = projectId;
            this.crmIds = crmIds;
            this.orgIds = orgIds;
            this.orgDeptIds = orgDeptIds;

        }

        /**
         * Pairs one organization id with a list of department ids.
         */
        public static class OrgDeptIdsBean {

            public Integer orgId;
            public List<Long> deptIds;

            public OrgDeptIdsBean(Integer orgId, List<Long> deptIds) {
                this.orgId = orgId;
                this.deptIds = deptIds;
            }
        }
    }
}
