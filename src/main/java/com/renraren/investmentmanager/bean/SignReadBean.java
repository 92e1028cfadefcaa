/*
 * Holder for a session message's sender, recipient, sequence id, session details and read and
 * unread counts.
 */
package com.renraren.investmentmanager.bean;

public class SignReadBean {

    public String from;
    public String to;
    public String seqId;
    public int unreadNum;
    public int readNum;
    public String sessionId;
    public int sessionType;
    public int messageType;
    public String sessionName;

}
