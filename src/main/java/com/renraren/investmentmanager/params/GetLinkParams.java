/*
 * Builds the payload for fetching a link from org, project and parent-folder details, with
 * sourceType fixed at 1. It can be filled from a WaterCameraPathBean, from just the org and
 * project ids, or from all six values.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.WaterCameraPathBean;

public class GetLinkParams extends BaseParams<GetLinkParams.DataBean> {

    public static class DataBean {

        public int orgId;
        public String orgName;
        public int projectId;
        public String projectName;
        /**
         * Boxed, so it stays null when no parent is given, as in the two-id form.
         */
        public Integer parentId;
        public String parentName;
        public int sourceType = 1;

    }

    /**
     * Copies the six values field by field, so a null bean throws a NullPointerException.
     */
    public GetLinkParams(WaterCameraPathBean bean) {
        this.data = new DataBean();
        this.data.orgId = bean.orgId;
        this.data.orgName = bean.orgName;
        this.data.projectId = bean.projectId;
        this.data.projectName = bean.projectName;
        this.data.parentId = bean.parentId;
        this.data.parentName = bean.parentName;
    }

    /**
     * The org's (or, with a project id, the project's) invite link; names and parent stay unset.
     */
    public GetLinkParams(int orgId, int projectId) {
        this.data = new DataBean();
        this.data.orgId = orgId;
        this.data.projectId = projectId;
    }

    public GetLinkParams(int orgId, String orgName, int projectId, String projectName, int parentId, String parentName) {
        this.data = new DataBean();
        this.data.orgId = orgId;
        this.data.orgName = orgName;
        this.data.projectId = projectId;
        this.data.projectName = projectName;
        // The int parentId is boxed here, so this form never leaves it null.
        this.data.parentId = parentId;
        this.data.parentName = parentName;
    }
}
