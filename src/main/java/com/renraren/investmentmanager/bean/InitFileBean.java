package com.renraren.investmentmanager.bean;

public class InitFileBean {

    /**
     * rfsId : 3b621d9f03a2479fa57836f140fc96c7
     * chunkSize : 10485760
     * startByte : 0
     * endByte : 6691
     * allchunkNumber : 1
     * chunkNumber : 1
     * complete : true
     */

    public String rfsId;
    /**
     * In the sample, chunkSize 10485760 is 10 × 1024 × 1024 bytes and endByte 6691 stays below it,
     * so allchunkNumber is 1.
     */
    public int chunkSize;
    /**
     * Byte offsets are int, so they cannot exceed 2147483647.
     */
    public int startByte;
    public int endByte;
    public int allchunkNumber;
    public int chunkNumber;
    public boolean complete;
}
