package unnamed;

import com.renraren.investmentmanager.bean.PCOrWebNotifyReadBean;
import com.renraren.investmentmanager.bean.Push2Bean;
import com.renraren.investmentmanager.bean.PushBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;

/**
 * What MessageManager tells the session list (the Message tab) about: new messages of every kind,
 * read and review notices, session changes, and the IM connection coming back.
 */
public interface IChatReadAllListener {
    void onNewChatMessage(ChatMessageBean chatMessageBean);

    void onConnected();

    void onNewAppMessage(String desc, long timestamp);

    void onNewProjectMessage(PushBean.ContentBean content);

    void onNewAuditMessage(PushBean.ContentBean content);

    void onListReadMessage(PCOrWebNotifyReadBean readBean);

    void onListReviewMessage(ReviewMsgBean reviewBean);

    void onGroupDeleteMessage(String sessionId);

    void onActivityMessage();

    void onListChanage();

    void onSendMessageEnd(ChatSessionsBean session);

    void onNewSynchronizingMessage(int type, ChatSessionsBean session);

    void onNewSynchronizingUserMessage(ChatSessionsBean session);

    void onNewSysMessage(Push2Bean.ContentBean content);

    void onChatReadAllListener(ChatSessionsBean session);
}
