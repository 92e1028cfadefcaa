/*
 * Packs a document name with a parent id, a CRM id and a CRM type string into the payload, all
 * passed through unchanged.
 */
package com.renraren.investmentmanager.params;

public class ValidateDocNameParams extends BaseParams<ValidateDocNameParams.DataBean> {
    public ValidateDocNameParams(int parentId,int crmId,String crmType,String docName){
        data = new DataBean(parentId,crmId,crmType,docName);
    }

    public static class DataBean{
        public int parentId;
        public int crmId;
        public String crmType;
        public String docName;

        public DataBean(int parentId,int crmId,String crmType,String docName){
            this.parentId = parentId;
            this.crmId = crmId;
            this.crmType = crmType;
            this.docName = docName;
        }
    }

}
