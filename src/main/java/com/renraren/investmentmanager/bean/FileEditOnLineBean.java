package com.renraren.investmentmanager.bean;

/**
 * Public fields are filled from a JSON response whose keys must match these names. version is not
 * in the sample above, and firstLock and docSource also appear inside the policy text of
 * onlineEditUrl.
 */
public class FileEditOnLineBean {

    /**
     * onlineEditUrl : http://editor.example:18084/editor/?type=desktop&ceditionPolicy={"projectId":2,"docId":2061,"fileId":0,"docSource":1,"orgId":4,"firstLock":true,"version":1}
     * loginType : token
     * type : desktop
     * docName : zhongdian.xlsx
     * sessionId : <session-id>
     * globalSessionId : <global-session-id>
     * projectId : 2
     * docId : 2061
     * docSource : 1
     * orgId : 4
     * firstLock : true
     * fileId : 0
     */

    public String onlineEditUrl;
    public String loginType;
    public String type;
    public String docName;
    public String sessionId;
    public String globalSessionId;
    public int projectId;
    public int docId;
    public int docSource;
    public int orgId;
    public boolean firstLock;
    public int fileId;
    public int version;
}
