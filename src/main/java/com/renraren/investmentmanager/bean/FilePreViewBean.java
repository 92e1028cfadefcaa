package com.renraren.investmentmanager.bean;

/**
 * docSize is a long so large files fit. previewPath is a server path, as in the sample.
 */
public class FilePreViewBean {

    /**
     * updateTime : 2021-07-27 11:33:39
     * userName :
     * docVersion : 0
     * img :
     * docSize : 0
     * previewPath : /tmp/pdf/aaaa.pdf
     * docName : aaaa.pdf
     * errorType : 0
     */

    public String updateTime;
    public String userName;
    public int docVersion;
    public String img;
    public long docSize;
    public String previewPath;
    public String docName;
    public int errorType;
}
