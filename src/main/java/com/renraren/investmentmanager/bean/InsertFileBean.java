package com.renraren.investmentmanager.bean;

public class InsertFileBean {

    /**
     * createBy : 1
     * updateBy : 1005096
     * id : 315130
     * projId : 3
     * parentId : 315133
     * docId : 314536
     * docType : 1
     * docName : 动态jpg文件
     * suffix : 1
     * docRfs : 315132
     * docVersionNumber : 1
     * docVersionRfs : 315131
     * remark1 :
     * remark2 :
     * fileId : 181
     * docSource : 1
     * docParsStatus : 1
     * rfsId : hHtc9/GP3B3SRJkJ3JsHJ9kj7l7Tp+0vMgmdI2cseB0=-181-318449a80b4b4d5aaaaac9d01efc92be
     * docSize : 24468
     * docHashcode : hHtc9/GP3B3SRJkJ3JsHJ9kj7l7Tp+0vMgmdI2cseB0=
     * docDescript :
     * auditProjectId : 3
     */

    public String createBy;
    /**
     * createTime and updateTime are absent from the sample; they stay null unless set.
     */
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String id;
    public String projId;
    public String parentId;
    public int docId;
    public String docType;
    public String docName;
    /**
     * suffix is an int here (sample 1), unlike the String suffix ".pdf" in InsertClientFileBean.
     */
    public int suffix;
    public String docRfs;
    public String docVersionNumber;
    public String docVersionRfs;
    public String remark1;
    public String remark2;
    public String fileId;
    public String docSource;
    public String docParsStatus;
    /**
     * In the sample, rfsId begins with the docHashcode value followed by -181-, matching fileId
     * 181.
     */
    public String rfsId;
    public String docSize;
    public String docHashcode;
    public String docDescript;
    public String auditProjectId;
}
