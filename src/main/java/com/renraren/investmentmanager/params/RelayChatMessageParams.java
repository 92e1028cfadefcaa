/*
 * Builds a message-forwarding payload from a sender id and name, single and group recipient lists,
 * a forward type, the seq ids of the forwarded messages and a LeaveMsg. The two constructors
 * differ only in taking a list of seq ids or one seq id. The single-id form wraps its id in a new
 * list, so Data always holds a list. LeaveMsg is static and is built on its own before being
 * passed in.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class RelayChatMessageParams extends BaseParams<RelayChatMessageParams.Data> {
    public RelayChatMessageParams(String from, String fromName, List<String> singleTo, List<String> groupTo, int type, List<String> seqIds, LeaveMsg leaveMsg) {
        data = new Data(from, fromName, singleTo, groupTo, type, seqIds, leaveMsg);
    }   public RelayChatMessageParams(String from, String fromName, List<String> singleTo, List<String> groupTo, int type, String seqId, LeaveMsg leaveMsg) {
        // Delegates to the single-id Data constructor, so the seq id "s1" becomes the list ["s1"].
        data = new Data(from, fromName, singleTo, groupTo, type, seqId, leaveMsg);
    }

    public class Data {
        public String from;
        public String fromName;
        public List<String> singleTo;
        public List<String> groupTo;
        /**
         * 聊天转发类型，分为单发和群发
         */
        public int type;
        /**
         * 转发的消息的seqId
         */
        public List<String> seqIds;
        /**
         * 转发后发言显示
         */
        public LeaveMsg leaveMsg;

        public Data(String from, String fromName, List<String> singleTo, List<String> groupTo, int type, List<String> seqIds, LeaveMsg leaveMsg) {
            this.from = from;
            this.fromName = fromName;
            // Both recipient lists are kept by reference. The code does not check that either one
            // is non-empty.
            this.singleTo = singleTo;
            this.groupTo = groupTo;
            this.type = type;
            this.seqIds = seqIds;
            this.leaveMsg = leaveMsg;
        }

        public Data(String from, String fromName, List<String> singleTo, List<String> groupTo, int type, String seqId, LeaveMsg leaveMsg) {
            this.from = from;
            this.fromName = fromName;
            this.singleTo = singleTo;
            this.groupTo = groupTo;
            this.type = type;
            // A fresh ArrayList is built on each call, so a null seqId gives a one-element list
            // holding null, not an empty list.
            this.seqIds = new ArrayList<>();
            this.seqIds.add(seqId);
            this.leaveMsg = leaveMsg;
        }
    }

    public static class LeaveMsg {
        public String ext;
        public String from;
        public String text;
        /**
         * The field is a boxed Integer, but the constructor takes an int, so a LeaveMsg built here
         * never has a null messageType.
         */
        public Integer messageType;
        public String fromName;

        public LeaveMsg(String ext, String from, String text, int messageType, String fromName) {
            this.ext = ext;
            this.from = from;
            this.text = text;
            this.messageType = messageType;
            this.fromName = fromName;

        }
    }

    public static final int SINGLE = 0;
    public static final int MORE = 1;
}
