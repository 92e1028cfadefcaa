/*
 * Asks for a mode change on a document. The org, user and project go on the inherited fields, and
 * the document details go in Datas.
 */
package com.renraren.investmentmanager.params;

public class SwitchModeParams extends BaseOrgParams<SwitchModeParams.Datas> {
    public SwitchModeParams(int projectId, String docId, int fileId, int orgId, int docSource, int userId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new Datas(projectId, docId, fileId, orgId, docSource);
    }

    public class Datas {
        public Datas(int projectId, String docId, int fileId, int orgId, int docSource) {
            this.projectId = projectId;
            this.docId = docId;
            this.fileId = fileId;
            this.orgId = orgId;
            this.docSource = docSource;
        }

        public int projectId;
        public String docId;
        public int fileId;
        public int orgId;
        public int docSource;
        /**
         * Always starts at 0. No constructor takes a mode, so any other value has to be assigned
         * after construction.
         */
        public int mode = 0;
    }
}
