/*
 * Read receipt for one message: read and unread counts with the users in each group.
 */
package com.renraren.investmentmanager.bean;

import java.util.ArrayList;

public class MessageReadBean {

    public String seqId;
    public int readNum;
    public int unreadNum;
    public ArrayList<ChatUserInfoBean> readList;
    public ArrayList<ChatUserInfoBean> unreadList;

}
