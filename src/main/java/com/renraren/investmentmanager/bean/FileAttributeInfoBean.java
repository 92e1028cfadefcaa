/*
 * Holds a file's name, size, lock status, version, a creation text and an int id.
 */
package com.renraren.investmentmanager.bean;

public class FileAttributeInfoBean {

    public String docName;
    public String docCreateInto;
    public long docSize;
    public String docLockStatus;
    public String docVersion;
    public int docId;
}
