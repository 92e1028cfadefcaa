/*
 * Fills a static Data object field by field, converting the string docId to an int, and stores it
 * in the inherited data field. One constructor sets only the data. The other also writes defOrgId
 * and userId into the inherited org fields.
 */
package com.renraren.investmentmanager.params;

public class DocCommonUsedOrNotParams extends BaseOrgParams<DocCommonUsedOrNotParams.Data>{
    public DocCommonUsedOrNotParams(int projectId,int commonlyUsed, String name, int docSource, int fileUniqueId,String id,String ext,int docType,String docId ) {
        super();
        // data is created before any field is set, because each following line writes into it.
        this.data = new Data();
        data.projectId = projectId;
        data.commonlyUsed = commonlyUsed;
        data.docSource = docSource;
        data.fileUniqueId = fileUniqueId;
        data.name = name;
        data.id = id;
        data.ext = ext;
        data.docType = docType;
        // A null docId also ends up in the catch, since Integer.parseInt throws
        // NumberFormatException for null.
        try {
            data.docId = Integer.parseInt(docId);
        }catch (Exception e){
            // docId is left at 0 when it is not numeric
        }
    }

    public DocCommonUsedOrNotParams(int defOrgId, int projectId,int userId, int commonlyUsed, String name, int docSource, int fileUniqueId,String id,String ext,int docType,String docId ) {
        super();
        this.data = new Data();
        data.projectId = projectId;
        data.commonlyUsed = commonlyUsed;
        data.docSource = docSource;
        data.fileUniqueId = fileUniqueId;
        data.name = name;
        data.id = id;
        data.ext = ext;
        data.docType = docType;
        // Unlike the first constructor, this one fills the inherited org and user fields;
        // projectId goes only into data, not into the inherited projectId.
        this.defOrgId = defOrgId;
        this.userId = userId;
        try {
            data.docId = Integer.parseInt(docId);
        }catch (Exception e){
            // docId is left at 0 when it is not numeric
        }
    }

    public static class Data{
        public int projectId;
        public int commonlyUsed;
        public int docSource;
        public int docId;
        public int fileUniqueId;
        public String name;
        public String ext;
        public String id;
        public int docType;

    }
}
