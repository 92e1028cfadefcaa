/*
 * Serializable holder of a source id, document id, version and an int type code.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class ExternalLinkDocBean implements Serializable {

    public int docSourceId;
    public int docId;
    public int docVersion;
    // -1 : 为头部 ,1： 文件 ,2：文件夹 ,3：最近添加，
    public int docType;
}
