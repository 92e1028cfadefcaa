/*
 * Wraps a single string in the request data and can override the defOrgId inherited from
 * BaseOrgParams.
 */
package com.renraren.investmentmanager.params;

public class ApplyForLinkParams extends BaseOrgParams<ApplyForLinkParams.DataBean> {

    public class DataBean {
        public String ApplyForLinkParams;
        public DataBean(String applyForLink){
            this.ApplyForLinkParams = applyForLink;
        }
    }

    public ApplyForLinkParams(String applyForLink) {
        this.data = new DataBean(applyForLink);
    }
    /**
     * With the one-argument constructor, defOrgId stays null.
     */
    public ApplyForLinkParams(String applyForLink, int defOrgId) {
        this.defOrgId=defOrgId;
        this.data = new DataBean(applyForLink);
    }
}
