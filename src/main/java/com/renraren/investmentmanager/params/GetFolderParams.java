/*
 * Builds a folder query for a project, either by parent folder id or by document name, and docType
 * is always "1". The org-aware forms also set the inherited defOrgId, userId and projectId, with
 * projectId repeated in the payload.
 */
package com.renraren.investmentmanager.params;

public class GetFolderParams extends BaseOrgParams<GetFolderParams.DataBean> {

    public static class DataBean {

        public Integer parentId;
        public int projectId;
        public String docType = "1";
        public String docName;

        public DataBean(int parentId, int projectId) {
            this.parentId = parentId;
            this.projectId = projectId;
        }

        /**
         * Name form, in which parentId stays null. projectId comes first here but second in the
         * parent-id form, and the overloads are told apart by the type of the second argument.
         */
        public DataBean(int projectId, String docName) {
            this.docName = docName;
            this.projectId = projectId;
        }
    }

    public GetFolderParams(int parentId, int projectId) {
        this.data = new GetFolderParams.DataBean(parentId, projectId);
    }

    public GetFolderParams(int projectId, String docName) {
        this.data = new GetFolderParams.DataBean(projectId, docName);
    }

    public GetFolderParams(int orgId, int userId, int parentId, int projectId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new GetFolderParams.DataBean(parentId, projectId);
    }

    public GetFolderParams(int orgId, int userId, int projectId, String docName) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new GetFolderParams.DataBean(projectId, docName);
    }
}
