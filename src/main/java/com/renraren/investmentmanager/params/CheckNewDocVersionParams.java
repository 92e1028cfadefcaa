/*
 * Builds a document version check request. The organization id goes into the inherited defOrgId.
 * The document id, version number, old-path flag and update time go into a DataBean filled through
 * its setters.
 */
package com.renraren.investmentmanager.params;

import java.io.Serializable;

public class CheckNewDocVersionParams extends BaseOrgParams<CheckNewDocVersionParams.DataBean> implements Serializable {
    
    public static class DataBean {
        
        private long docId;

        private long docVersionNumber;

        /**
         * The accessors are getIsOldVersionPath and setIsOldVersionPath, not the isX form.
         */
        private boolean isOldVersionPath;

        private long updateTime;
        
        public long getDocId() {
            return this.docId;
        }
        
        public void setDocId(long value) {
            this.docId = value;
        }
        
        public long getDocVersionNumber() {
            return this.docVersionNumber;
        }
        
        public void setDocVersionNumber(long value) {
            this.docVersionNumber = value;
        }
        
        public boolean getIsOldVersionPath() {
            return this.isOldVersionPath;
        }
        
        public void setIsOldVersionPath(boolean value) {
            this.isOldVersionPath = value;
        }
        
        public long getUpdateTime() {
            return this.updateTime;
        }
        
        public void setUpdateTime(long value) {
            this.updateTime = value;
        }
    }

    /**
     * The int orgId is boxed into the Integer defOrgId, so defOrgId is never null after this
     * constructor; the long values are stored unchanged.
     */
    public CheckNewDocVersionParams(int orgId, long docId, long docVersionNumber, boolean isOldVersionPath,long updateTime) {
        this.defOrgId = orgId;
        this.data = new DataBean();
        this.data.setDocId(docId);
        this.data.setDocVersionNumber(docVersionNumber);
        this.data.setIsOldVersionPath(isOldVersionPath);
        this.data.setUpdateTime(updateTime);
    }
}
