/*
 * Builds a request carrying a discussion id, a document name and target organization, project and
 * parent ids. The constructor creates the DataBean first and then fills it through its setters,
 * widening the int arguments to long.
 */
package com.renraren.investmentmanager.params;

public class ChatFileGroupMessageSaveAsParams extends BaseParams<ChatFileGroupMessageSaveAsParams.DataBean> {
    public static class DataBean {
        
        private String discussId;
        
        private String docName;
        
        private long parentId;
        
        /**
         * This is separate from the inherited BaseParams.projectId: the outer object sends the
         * preference value and this field sends the constructor argument.
         */
        private long projectId;
        
        private long targetOrgId;
        
        public String getDiscussId() {
            return this.discussId;
        }
        
        public void setDiscussId(String value) {
            this.discussId = value;
        }
        
        public String getDocName() {
            return this.docName;
        }
        
        public void setDocName(String value) {
            this.docName = value;
        }
        
        public long getParentId() {
            return this.parentId;
        }
        
        public void setParentId(long value) {
            this.parentId = value;
        }
        
        public long getProjectId() {
            return this.projectId;
        }
        
        public void setProjectId(long value) {
            this.projectId = value;
        }
        
        public long getTargetOrgId() {
            return this.targetOrgId;
        }
        
        public void setTargetOrgId(long value) {
            this.targetOrgId = value;
        }
    }

    /**
     * The int arguments widen to long without loss, so parentId -1 is stored as -1L.
     */
    public ChatFileGroupMessageSaveAsParams(int targetOrgId, int projectId, int parentId, String docName, String discussId) {
        // The bean must exist before the setter calls below, or they would throw.
        this.data = new DataBean();
        this.data.setTargetOrgId(targetOrgId);
        this.data.setProjectId(projectId);
        this.data.setParentId(parentId);
        this.data.setDocName(docName);
        this.data.setDiscussId(discussId);
    }
}
