/*
 * Builds a paged log query with 20 entries per page. The inherited projectId is forced to 0, and
 * defOrgId comes from orgId. DataBean keeps the text filters and scroll state, and it leaves the
 * project id, completion flag and beferId null when they are empty.
 */
package com.renraren.investmentmanager.params;

import android.text.TextUtils;

public class ProjectLogQueryParams extends BaseOrgParams<ProjectLogQueryParams.DataBean>{
    public int pageNo;
    public int pageSize = 20;

    public ProjectLogQueryParams(int pageNo, int orgId, String contentText, String projectId, String sourceType,
                                 String projectCompleteFlag, String scrollDirection, String beferId) {
        this.pageNo = pageNo;
        this.projectId = 0;
        this.defOrgId = orgId;

        data = new DataBean("", contentText, projectId, sourceType, projectCompleteFlag, scrollDirection, beferId);

    }

    public class DataBean{
        public String contentText;
        public String projectId;
        public String sourceType;
        public String projectCompleteFlag;
        public String logTitle;
        public String scrollDirection;
        public String beferId;
        public DataBean(String logTitle, String contentText, String projectId, String sourceType,
                        String projectCompleteFlag, String scrollDirection, String beferId) {

            this.contentText = contentText;

            // TextUtils.isEmpty is true for both null and "", so a project id of null, "" or "0"
            // leaves this field null. A value such as "12" is kept.
            if (!TextUtils.isEmpty(projectId)&&!TextUtils.equals("0",projectId)){

                this.projectId = projectId;
            }

            this.sourceType = sourceType;

            // An empty or null completion flag leaves the field null instead of storing "".
            if (!TextUtils.isEmpty(projectCompleteFlag)){
                this.projectCompleteFlag = projectCompleteFlag;
            }

            this.scrollDirection = scrollDirection;

            if (!TextUtils.isEmpty(beferId))
            this.beferId = beferId;
        }
    }
}
