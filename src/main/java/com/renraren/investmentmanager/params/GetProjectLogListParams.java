/*
 * Builds a paged query for a project's log list, twenty items per page. The payload always holds
 * the project id. Depending on the constructor, it also holds a source type, an anchor id named
 * beferId, a scroll direction and a search text.
 */
package com.renraren.investmentmanager.params;

public class GetProjectLogListParams extends BaseParams<GetProjectLogListParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public static class DataBean {
        public int projectId;
        public String sourceType;
        /**
         * Boxed, so it may be null, and it is stored exactly as passed.
         */
        public Integer beferId;
        public int scrollDirection;     //0:下拉刷新   1:上拉加载
        public String contentText;

        /**
         * Only projectId is set, so scrollDirection stays 0 and the other fields stay null.
         */
        public DataBean(int projectId) {
            this.projectId = projectId;
        }

        public DataBean(int projectId, Integer beferId, int scrollDirection) {
            this.projectId = projectId;
            this.beferId = beferId;
            this.scrollDirection = scrollDirection;
        }

        public DataBean(int projectId, String sourceType, Integer beferId, int scrollDirection) {
            this.projectId = projectId;
            this.sourceType = sourceType;
            this.beferId = beferId;
            this.scrollDirection = scrollDirection;
        }

        public DataBean(int projectId, String sourceType, Integer beferId, int scrollDirection, String contentText) {
            this.projectId = projectId;
            this.sourceType = sourceType;
            this.beferId = beferId;
            this.scrollDirection = scrollDirection;
            this.contentText = contentText;
        }
    }

    /**
     * sourceType and contentText stay null in this form.
     */
    public GetProjectLogListParams(int pageNo, int projectId, Integer beferId, int scrollDirection) {
        this.pageNo = pageNo;
        this.data = new GetProjectLogListParams.DataBean(projectId, beferId, scrollDirection);
    }

    /**
     * sourceType is stored as given, and contentText stays null.
     */
    public GetProjectLogListParams(int pageNo, int projectId, String sourceType, Integer beferId, int scrollDirection) {
        this.pageNo = pageNo;
        this.data = new GetProjectLogListParams.DataBean(projectId, sourceType, beferId, scrollDirection);
    }

    /**
     * The only form that sets contentText.
     */
    public GetProjectLogListParams(int pageNo, int projectId, String sourceType, Integer beferId, int scrollDirection, String contentText) {
        this.pageNo= pageNo;
        this.data = new GetProjectLogListParams.DataBean(projectId, sourceType, beferId, scrollDirection, contentText);
    }
}
