/*
 * Plain holder of one notice record's text, images, share-card text, jump path and message type;
 * it has no methods.
 */
package com.renraren.investmentmanager.bean;

public class ActivityRecordBean {

    public String id;
    public String title;
    public String context;
    public String androidJumpPath;
    public String homePagePromotionImage;
    public String shareCardTitle;
    public String shareCardContext;
    public String contextExt;
    public int systemMsgType;
}
