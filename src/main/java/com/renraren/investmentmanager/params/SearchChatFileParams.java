/*
 * Builds one of two chat searches, chosen by which constructor is called. The three-String
 * constructor searches by keyword over file and video messages. The (String, String, boolean)
 * constructor leaves the keyword null and limits results to images, with a caller-chosen upDown.
 * Both pass through sessionId and seqId and keep size at 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;

import java.util.ArrayList;
import java.util.List;

public class SearchChatFileParams extends BaseParams<SearchChatFileParams.DataBean> {

    //搜索聊天记录中的文件
    public SearchChatFileParams(String k, String sessionId, String seqId) {
        data = new DataBean(k, sessionId, seqId);
    }

    //搜索聊天记录中的图片
    public SearchChatFileParams(String sessionId, String seqId, boolean upDown) {
        data = new DataBean(sessionId, seqId, upDown);
    }

    public static class DataBean {
        public String keyword, sessionId, seqId;
        public int size = 20;
        /**
         * Stays false in the keyword search, because only the image constructor assigns it.
         */
        public boolean upDown = false;
        /**
         * Each constructor builds a fresh list, so beans never share a type list.
         */
        public List<Integer> messageTypes;

        public DataBean(String k, String sessionId, String seqId) {
            keyword = k;
            this.sessionId = sessionId;
            this.seqId = seqId;
            messageTypes = new ArrayList<>();
            messageTypes.add(CHAT_MESSAGE_TYPE.FILE.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.VIDEO.messageType);
        }

        public DataBean(String sessionId, String seqId, boolean upDown) {
            keyword = null;
            this.sessionId = sessionId;
            this.seqId = seqId;
            this.upDown = upDown;
            messageTypes = new ArrayList<>();
            messageTypes.add(CHAT_MESSAGE_TYPE.IMAGE.messageType);
        }
    }
}
