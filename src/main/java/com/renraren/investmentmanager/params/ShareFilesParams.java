/*
 * Builds a share payload for group and single chats. It holds the message text, the ext string,
 * the sender fields, a timestamp and an int messageType, all stored as given.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ShareFilesParams extends BaseParams<ShareFilesParams.Data> {


    public ShareFilesParams(List<String> groupChat, List<String> singleChat, String ext, String from, String fromName, String text, long timestamp, int messageType) {
        data = new Data(groupChat, singleChat, ext, from, fromName, text, timestamp, messageType);
    }

    /**
     * Non-static inner class, so each Data belongs to an enclosing ShareFilesParams. Both chat
     * lists are kept by reference.
     */
    public class Data{
        public List<String> groupChat, singleChat;
        public String ext, from, fromName, text;
        /**
         * A primitive long, so this value cannot be null.
         */
        public long timestamp;
        public int messageType;

        public Data(List<String> groupChat, List<String> singleChat, String ext, String from, String fromName, String text, long timestamp, int messageType){
            this.groupChat = groupChat;
            this.singleChat = singleChat;
            this.ext = ext;
            this.from = from;
            this.fromName = fromName;
            this.text = text;
            this.timestamp = timestamp;
            this.messageType = messageType;
        }
    }
}
