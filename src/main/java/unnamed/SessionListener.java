/*
 * Implementers supply both callbacks, and neither one returns a value to the caller.
 */
package unnamed;

import com.renraren.investmentmanager.bean.UrgentMsgBean;

/**
 * 加急消息：收到加急通知，或收到会话中的加急聊天消息（原始消息内容）
 */
public interface SessionListener {

    void onNewUrgentMessage(UrgentMsgBean urgentMsgBean);

    void onNewUrgentChatMessage(String message);
}
