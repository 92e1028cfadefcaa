package com.renraren.investmentmanager.bean;

/**
 * Sample values above show the expected shape; createTime and updateTime are absent from it and
 * stay null unless set.
 */
public class InsertClientFileBean {

    /**
     * validateName : 盲审材料.pdf
     * id : 315090
     * crmId : 0
     * crmType : 1
     * docIds : 315089
     * createUserName :
     * updateUserName :
     * createBy : 1005103
     * updateBy : 1005094
     * lockState : 0
     * delFlag : 0
     * delNode : 0
     * addRecycledFlag : 0
     * highlightName : 盲审材料.pdf
     * docSize : 863443
     * docName : 012_盲审材料.pdf
     * docType : 1
     * suffix : .pdf
     * parentId : 0
     * type : 0
     * docHashcode : 06trsblXaJdwIhpMHY9ohA==
     * originaName :
     * docVersionNumber : 1.0
     * orderBy :
     * rfsId : 91455ec22b64453883f366b6afd1dc7c
     * docPaperContent :
     * docContent :
     * docCrmVoList :
     * docParsStatus : 1
     * docSource : 1
     * docId : 0
     * highlightContent :
     */

    public String createTime;
    public String updateTime;
    public String validateName;
    public int id;
    public int crmId;
    public int crmType;
    /**
     * docIds is a single String; the sample holds one id, 315089.
     */
    public String docIds;
    public String createUserName;
    public String updateUserName;
    public int createBy;
    public int updateBy;
    /**
     * lockState, delFlag, delNode and addRecycledFlag are Strings although the sample shows 0;
     * compare them as text, for example "0".equals(delFlag).
     */
    public String lockState;
    public String delFlag;
    public String delNode;
    public String addRecycledFlag;
    public String highlightName;
    /**
     * docSize is a String, so the sample 863443 must be parsed before any arithmetic.
     */
    public String docSize;
    public String docName;
    public int docType;
    public String suffix;
    public int parentId;
    public String type;
    public String docHashcode;
    public String originaName;
    public String docVersionNumber;
    public String orderBy;
    public String rfsId;
    public String docPaperContent;
    public String docContent;
    public String docCrmVoList;
    public String docParsStatus;
    public String docSource;
    public int docId;
    public String highlightContent;
}
