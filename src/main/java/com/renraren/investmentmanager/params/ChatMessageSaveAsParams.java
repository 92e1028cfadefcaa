/*
 * Builds a request that describes a document by name, path, size and hash, together with target
 * organization, project and parent ids. The constructor creates the DataBean and then fills each
 * field through its setter, widening the int ids to long.
 */
package com.renraren.investmentmanager.params;

public class ChatMessageSaveAsParams extends BaseParams<ChatMessageSaveAsParams.DataBean> {
    public static class DataBean {
        
        private String docName;
        
        private String docPath;
        
        /**
         * Typed Object, so whatever value the caller passes is stored as given.
         */
        private Object hashCode;
        
        private long parentId;
        
        /**
         * This is distinct from the inherited BaseParams.projectId, which is read from
         * preferences.
         */
        private long projectId;
        
        private long size;
        
        private long targetOrgId;
        
        public String getDocName() {
            return this.docName;
        }
        
        public void setDocName(String value) {
            this.docName = value;
        }
        
        public String getDocPath() {
            return this.docPath;
        }
        
        public void setDocPath(String value) {
            this.docPath = value;
        }
        
        /**
         * Because this is named getHashCode, it does not override Object.hashCode.
         */
        public Object getHashCode() {
            return this.hashCode;
        }
        
        public void setHashCode(Object value) {
            this.hashCode = value;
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
        
        public long getSize() {
            return this.size;
        }
        
        public void setSize(long value) {
            this.size = value;
        }
        
        public long getTargetOrgId() {
            return this.targetOrgId;
        }
        
        public void setTargetOrgId(long value) {
            this.targetOrgId = value;
        }
    }

    /**
     * Arguments map by position: targetOrgId, projectId, parentId, docName, docPath, size,
     * hashCode.
     */
    public ChatMessageSaveAsParams(int targetOrgId, int projectId, int parentId, String docName, String docPath, long size, Object hashCode) {
        this.data = new DataBean();
        this.data.setTargetOrgId(targetOrgId);
        this.data.setProjectId(projectId);
        this.data.setParentId(parentId);
        this.data.setDocName(docName);
        this.data.setDocPath(docPath);
        this.data.setSize(size);
        this.data.setHashCode(hashCode);
    }
}
