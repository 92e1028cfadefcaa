/*
 * Holds one document version in public fields: its identifiers, version number, size, description,
 * delete flag, and the last update's time and user.
 */
package com.renraren.investmentmanager.bean;

public class FileVersionBean {
    public int id;
    public String docName;
    public String docId;
    public String rfsId;
    public String docRfs;
    public int docVersionNumber;
    public int delFlag;
    public long docSize;
    public String docDescript;
    public String updateTime;
    public int updateBy;
    public String userName;
    public int projId;
}
