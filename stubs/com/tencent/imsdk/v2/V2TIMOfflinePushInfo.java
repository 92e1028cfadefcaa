// Stand-in for the Tencent IM SDK (imsdk-plus API): shadows the served V2TIMOfflinePushInfo of imsdk 5.1.62, which lacks getExt().
package com.tencent.imsdk.v2;

/** The notification shown when a message reaches a user who is offline. */
public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private String oppoChannelID;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }
}
