/*
 * Holds an upload's hash, rfsId, chunk number and completion flag in public fields.
 */
package com.renraren.investmentmanager.bean;

public class FileUploadBean {
    public String hashCode;
    public String rfsId;
    public int chunkNumber;
    public boolean complete;

}
