/*
 * Callback contract with six methods for the currently open chat. Implementers receive whole
 * message, read and review beans, a message paired with a CHAT_STATE, or just a session id and
 * sequence id.
 */
package unnamed;

import com.renraren.investmentmanager.bean.PCOrWebNotifyReadBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;

/**
 * 当前打开的聊天：新消息、已读与已听回执、发送状态、撤回与语音消息变化
 */
public interface CurrentChatListener {

    void addToCurrentChat(ChatMessageBean chatMessageBean);

    void addToCurrentRead(PCOrWebNotifyReadBean readBean);

    void addToCurrentReview(ReviewMsgBean reviewMsgBean);

    void notifySession(ChatMessageBean chatMessageBean, CHAT_STATE state);

    /**
     * Carries only ids, not the message bean, so the implementer must look up the matching message
     * itself.
     */
    void onMessageReback(String sessionId, String seqId);

    void notifyVoiceMessage(String sessionId, String seqId);
}
