package com.renraren.investmentmanager.bean;

public class InsertOssFileBean {

    /**
     * docParsStatus : 2
     * createBy : 1
     * updateBy : 1
     * id : 223759
     * projId : 24829
     * parentId : 0
     * docId : 223757
     * docType : 1
     * docName : 横版年报封面及目录.doc
     * suffix : 3
     * docRfs : 223756
     * docVersionNumber : 1
     * docVersionRfs : 223756
     * remark1 :
     * remark2 :
     * sourceId : 0
     * docSource : 1
     * docHashcode : d2f312b38ef6056e929ba12164367541
     * rfsId : 354b4965-395c-4d43-8259-1d1e0a9e4352
     * docDescript :
     * docPath :
     * docIds : 223757
     * auditProjectId : 24829
     * docSize : 178176
     * validateName : true
     */

    public int docParsStatus;
    public int createBy;
    public String createTime;
    public int updateBy;
    public String updateTime;
    public String id;
    public String projId;
    public String parentId;
    public int docId;
    public String docType;
    public String docName;
    public int suffix;
    public String docRfs;
    /**
     * docVersionNumber is an int here, so only whole version numbers fit; the sample is 1.
     */
    public int docVersionNumber;
    public String docVersionRfs;
    public String remark1;
    public String remark2;
    public String sourceId;
    public String docSource;
    public String docHashcode;
    public String rfsId;
    public String docDescript;
    public String docPath;
    public String docIds;
    public String auditProjectId;
    /**
     * docSize is a long, so sizes above 2147483647 bytes still fit; the sample is 178176.
     */
    public long docSize;
    /**
     * validateName is a boolean here but a String in InsertClientFileBean.
     */
    public boolean validateName;
}
