/*
 * Holds a disk file's name, creator, size, count and version and creation text as plain fields.
 */
package com.renraren.investmentmanager.bean;

public class DiskFileAttributeInfoBean {

    public String docName;
    public String creator;
    public long docSize;
    public String docVersionInfo;
    public String docCreateInfo;
    public int docCount;
}
