package com.renraren.investmentmanager.bean;

/**
 * A voucher group as the server keeps it: id is the group's pdfRelateId locally, docId the file it
 * was saved as.
 */
public class VouchDataBean {
    public int id;
    public Integer docId;
    public String groupName;
    public String rfsId;
    /**
     * Empty when the group was saved where it was meant to go; else the server's note.
     */
    public String resultStatus;
}
