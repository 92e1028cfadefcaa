/*
 * Builds a chat history search over one session. The keyword, an optional time window and member
 * ids come from the caller. The constructor fills in a fixed set of 16 message types, and the
 * search starts from seqId with a page size of 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;

import java.util.ArrayList;
import java.util.List;

public class SearchChatHistoryParams extends BaseParams<SearchChatHistoryParams.DataBean>{

    /**
     * The crmIds argument ends up in DataBean.memberCrmIds, not in atCrmIds.
     */
    public SearchChatHistoryParams(String sessionId, String k, Long startTime, Long endTime,String[] crmIds, String seqId) {
        data = new DataBean(sessionId, k, startTime, endTime, crmIds, seqId);
    }

    public static class DataBean {
        public String sessionId, keyword;
        public int size = 20;
        /**
         * No constructor here changes this, so every instance keeps false.
         */
        public boolean upDown = false;

        public List<String> atCrmIds;
        public List<Integer> messageTypes;

        public String seqId;

        /**
         * Field initializers for size and upDown run before this body, as do the later-declared
         * startTime, endTime and memberCrmIds, which start null. Their position below the
         * constructor does not change that order.
         */
        public DataBean(String sessionId, String k, Long startTime, Long endTime,String[] memberCrmIds, String seqId) {
            this.sessionId = sessionId;
            keyword = k;
            // The times are boxed Longs, so a null passed here stays null and leaves that end of
            // the window unset.
            this.startTime = startTime;
            this.endTime = endTime;
            // The array itself is stored, not copied, so later writes to the caller's array change
            // this bean.
            this.memberCrmIds = memberCrmIds;
            this.seqId = seqId;

            // Explicitly null: member filtering goes through memberCrmIds, not this field.
            atCrmIds = null;
            // The list below has 16 entries. Adding or removing a type here changes which kinds of
            // messages the history search covers.
            messageTypes = new ArrayList<>();
            messageTypes.add(CHAT_MESSAGE_TYPE.TEXT.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.IMAGE.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.FILE.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.LINK.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.AI_TE.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.VIDEO.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.SYS_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.AUDIO.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.SHARE_LOG_MSG.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType);
            messageTypes.add(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType);
        }

        public Long startTime, endTime;

        public String[] memberCrmIds;
    }
}
