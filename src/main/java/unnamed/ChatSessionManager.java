package unnamed;

import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.ChatSessionsBeanDao;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton over the ChatSessionsBean table. Each call runs its query or write on the session
 * DatabaseManager holds at that moment.
 */
public class ChatSessionManager {
    private volatile static ChatSessionManager instance = null;

    private ChatSessionManager() {
    }

    /**
     * Double-checked locking. The volatile field stops another thread from seeing a partly built
     * instance.
     */
    public static ChatSessionManager getInstance() {
        if (instance == null) {
            synchronized (ChatSessionManager.class) {
                if (instance == null) {
                    instance = new ChatSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取数据库 表管理类
     */
    private static ChatSessionsBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getChatSessionsBeanDao();
    }

    /**
     * The to key has the form "approval_msg:<orgId>:<userId>", e.g. "approval_msg:5:12". If
     * several rows match, only the first is returned; if none match, null is returned.
     */
    public ChatSessionsBean getApprovalChatSession(int orgId, int userId) {
        List<ChatSessionsBean> list = getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.eq("approval_msg:" + orgId + ":" + userId)).list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public List<ChatSessionsBean> getApprovalChatSessionyOrgId(int orgId) {
        // The trailing colon stops orgId 5 from matching "approval_msg:55:…". The leading wildcard
        // allows any prefix.
        return getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.like("%approval_msg:" + orgId + ":%")).list();
    }

    /**
     * unique() returns null when no row has this sessionId and throws when more than one does.
     */
    public ChatSessionsBean getChatSession(String sessionId) {
        return getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.SessionId.eq(sessionId)).unique();
    }

    /**
     * Same rule as above, keyed on id.
     */
    public ChatSessionsBean getChatSessionById(String id) {
        return getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.Id.eq(id)).unique();
    }

    /**
     * Returns the first of possibly several rows with this to value, or null.
     */
    public ChatSessionsBean getChatSessionByTo(String to) {
        List<ChatSessionsBean> list = getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.eq(to)).list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Only type 2 rows. Pinned (Top) rows come first, then newest UpdateTime.
     */
    public List<ChatSessionsBean> getGroupNum() {
        return getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.Type.eq(2))
                .orderDesc(
                        ChatSessionsBeanDao.Properties.Top,
                        ChatSessionsBeanDao.Properties.UpdateTime
                ).list();
    }

    /**
     * The key has the form "org_msg:<orgId>:<userId>". The first match is returned, or null.
     */
    public ChatSessionsBean getOrgChatSession(int orgId, int userId) {
        List<ChatSessionsBean> list = getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.eq("org_msg:" + orgId + ":" + userId)).list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public List<ChatSessionsBean> getOrgChatSessionByOrgId(int orgId) {
        return getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.like("%org_msg:" + orgId + ":%")).list();
    }

    /**
     * The system session is keyed by the fixed to value "sys_msg".
     */
    public ChatSessionsBean getSysChatSession() {
        List<ChatSessionsBean> list = getDao().queryBuilder().where(ChatSessionsBeanDao.Properties.To.eq("sys_msg")).list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Sums unreadNum only for sessions whose disturb equals CLOSE_DISTURB, over the visible,
     * undeleted rows (at most 1000). Example: sessions with 3 and 5 unread, where only the first
     * is CLOSE_DISTURB, give 3.
     */
    public int getUnReadRedNum() {
        int i = 0;
        List<ChatSessionsBean> sessions = loadAllSessionChat();
        for (ChatSessionsBean temp : sessions) {
            if (DISTURB_TYPE.CLOSE_DISTURB.id == temp.getDisturb()) {
                i += temp.unreadNum;
            }
        }
        return i;
    }

    public void insertChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        // A constraint violation is swallowed, so the caller gets no signal that rows were not
        // written.
        try {
            getDao().insertInTx(chatSessionsBeans);
        } catch (SQLiteConstraintException e) {
        }
    }


    /**
     * Writes server sessions while carrying over local-only state: text draft, @-mention draft,
     * failed-message marker and message state.
     */
    public void insertOrUpdateChatSession(List<ChatSessionsBean> chatSessionsBeans) {

        // The SQL only checks NOT NULL. Empty strings and empty lists pass it and are dropped by
        // the filter below.
        List<ChatSessionsBean> list = getDao().queryBuilder().whereOr(ChatSessionsBeanDao.Properties.ChatDraft.isNotNull(),
                ChatSessionsBeanDao.Properties.ChatATDraft.isNotNull(), ChatSessionsBeanDao.Properties.ErrorMsgId.isNotNull()).build().list();

        if (list == null) {
            list = new ArrayList<>();
        }

        CollectionUtils.filter(list, it ->
                !TextUtils.isEmpty(it.errorMsgId)
                        || !TextUtils.isEmpty(it.chatDraft)
                        || !CollectionUtils.isEmpty(it.chatATDraft)
        );

        LogUtils.e("有多少失败等消息", list.size(), list);

        // 保留本地会话的草稿和发送失败状态
        for (ChatSessionsBean chatSessionsBean : list) {
            // Matching is by sessionId. Incoming beans with no local counterpart are written
            // unchanged.
            for (ChatSessionsBean item : chatSessionsBeans) {
                if (TextUtils.equals(chatSessionsBean.sessionId, item.sessionId)) {

                    item.setId(chatSessionsBean.id);
                    item.setLastMessageText(TextUtils.isEmpty(item.lastMessageText) ? "" : item.lastMessageText);
                    // Timestamps only move forward: incoming 100 against local 150 keeps 150.
                    if (item.getLastModifyTime() < chatSessionsBean.lastModifyTime) {
                        item.setLastModifyTime(chatSessionsBean.lastModifyTime);
                    }
                    if (item.getUpdateTime() < chatSessionsBean.updateTime) {
                        item.setUpdateTime(chatSessionsBean.updateTime);
                    }
                    item.setChatDraft(chatSessionsBean.getChatDraft());
                    item.setChatATDraft(chatSessionsBean.getChatATDraft());

                    // getChatLastMsgBySessionId must return non-null here. The error marker
                    // survives only while the failed message is still the session's last message;
                    // otherwise it is cleared.
                    if (TextUtils.equals(ChatMessageManager.getInstance().getChatLastMsgBySessionId(item.sessionId).getSeqId(), chatSessionsBean.getErrorMsgId())) {
                        item.setErrorMsgId(chatSessionsBean.getErrorMsgId());
                    } else {
                        item.setErrorMsgId(null);
                    }
                    item.setMessageState(chatSessionsBean.getMessageState());
                    // Only the first incoming bean with this sessionId receives the local state.
                    break;
                }
            }
        }

        getDao().insertOrReplaceInTx(chatSessionsBeans);
    }


    /**
     * Visible, undeleted sessions, ordered pinned first, then UpdateTime, then LastModifyTime,
     * capped at 1000 rows.
     */
    public List<ChatSessionsBean> loadAllSessionChat() {
        return getDao().queryBuilder().where(
                ChatSessionsBeanDao.Properties.DelFlag.eq(false),
                ChatSessionsBeanDao.Properties.Show.eq(true)
        ).orderDesc(
                ChatSessionsBeanDao.Properties.Top,
                ChatSessionsBeanDao.Properties.UpdateTime,
                ChatSessionsBeanDao.Properties.LastModifyTime
        ).limit(1000)
                .build().list();
    }

    /**
     * Same ordering and cap, limited to unread sessions whose disturb is CLOSE_DISTURB.
     */
    public List<ChatSessionsBean> loadAllUnReadSessionChat() {
        return getDao().queryBuilder().where(
                ChatSessionsBeanDao.Properties.DelFlag.eq(false),
                ChatSessionsBeanDao.Properties.Show.eq(true),
                ChatSessionsBeanDao.Properties.UnreadNum.notEq(0),
                ChatSessionsBeanDao.Properties.Disturb.eq(DISTURB_TYPE.CLOSE_DISTURB.id)
        ).orderDesc(
                ChatSessionsBeanDao.Properties.Top,
                ChatSessionsBeanDao.Properties.UpdateTime,
                ChatSessionsBeanDao.Properties.LastModifyTime
        ).limit(1000).build().list();
    }

    public void updateChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        // Mutates the caller's list: entries whose _id is null or negative are removed before the
        // batch update.
        Iterator<ChatSessionsBean> iterator = chatSessionsBeans.iterator();
        while (iterator.hasNext()) {
            ChatSessionsBean item = iterator.next();
            if (item.get_id() == null || item.get_id() < 0) {
                iterator.remove();
            }
        }

        try {
            // Constraint violations are only printed. The caller sees no error.
            getDao().updateInTx(chatSessionsBeans);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }


    public void updateChatSessionByTo(List<ChatSessionsBean> chatSessionsBeans) {
        for (ChatSessionsBean chatSessionsBean : chatSessionsBeans) {
            updateChatSessionByTo(chatSessionsBean);
        }
    }

    /**
     * Returns true when a row with this sessionId exists and the listed fields were copied onto
     * the loaded bean. Returns false after inserting the given bean.
     */
    public boolean updateChatSessionInTx(ChatSessionsBean chatSessionsBean) {
        ChatSessionsBean chatSession = getChatSession(chatSessionsBean.sessionId);
        if (chatSession != null) {

            chatSession.setFrom(chatSessionsBean.from);
            chatSession.setId(chatSessionsBean.id);
            // A null or empty image or lastMessageText is stored as "".
            chatSession.setImage(TextUtils.isEmpty(chatSessionsBean.image) ? "" : chatSessionsBean.image);
            chatSession.setLastMessageText(TextUtils.isEmpty(chatSessionsBean.lastMessageText) == false ? chatSessionsBean.lastMessageText : "");
            chatSession.setLastModifyTime(chatSessionsBean.lastModifyTime);
            chatSession.setName(chatSessionsBean.name);
            chatSession.setNotice(chatSessionsBean.notice);
            chatSession.setTo(chatSessionsBean.to);
            chatSession.setTop(chatSessionsBean.top);
            chatSession.setType(chatSessionsBean.type);
            chatSession.setUnreadNum(chatSessionsBean.unreadNum);
            chatSession.setShow(chatSessionsBean.show);
            chatSession.setUpdateTime(chatSessionsBean.updateTime);
            chatSession.setDelFlag(chatSessionsBean.delFlag);
            chatSession.setDisturb(chatSessionsBean.disturb);
            chatSession.setIsReadLastMessage(chatSessionsBean.isReadLastMessage);

            return true;
        } else {
            getDao().insertInTx(chatSessionsBean);

            return false;
        }
    }

    /**
     * An existing row only gets notice and unreadNum. With no row, the whole bean is inserted.
     */
    public void updateChatSessionRead(ChatSessionsBean chatSessionsBean) {
        ChatSessionsBean chatSession = getChatSession(chatSessionsBean.sessionId);
        if (chatSession != null) {
            chatSession.setNotice(chatSessionsBean.notice);
            chatSession.setUnreadNum(chatSessionsBean.unreadNum);
            getDao().update(chatSession);
        } else {
            getDao().insert(chatSessionsBean);
        }
    }

    /**
     * Does nothing when no session has this sessionId. Null arguments overwrite the stored drafts.
     */
    public void updateSessionDaraft(String sessionId, String daraft, List<ChatBean.AITEBean> ATDaraft) {
        ChatSessionsBean chatSession = getChatSession(sessionId);
        if (chatSession != null) {
            chatSession.setChatDraft(daraft);
            chatSession.setChatATDraft(ATDaraft);
            getDao().update(chatSession);
        }
    }


    /**
     * Requires a stored row for this sessionId. errorMsgId is copied even when null, which clears
     * an earlier marker.
     */
    public void updateSessionLastMessageState(ChatSessionsBean chatSessionsBean, CHAT_STATE chat_state) {
        ChatSessionsBean chatSession = getChatSession(chatSessionsBean.sessionId);
        chatSession.setMessageState(chat_state.messageType);
        chatSession.setLastMessageText(chatSessionsBean.lastMessageText);
        chatSession.setLastModifyTime(chatSessionsBean.lastModifyTime);
        chatSession.setUpdateTime(chatSessionsBean.updateTime);
        chatSession.setIsReadLastMessage(chatSessionsBean.isReadLastMessage);
        chatSession.setErrorMsgId(chatSessionsBean.errorMsgId);
        getDao().updateInTx(chatSession);
    }

    /**
     * Looks up the row whose sessionId equals the given to value. On a match every listed field,
     * sessionId included, is overwritten and saved; otherwise the bean is inserted.
     */
    public void updateChatSessionByTo(ChatSessionsBean chatSessionsBean) {
        ChatSessionsBean chatSession = getChatSession(chatSessionsBean.to);
        if (chatSession != null) {
            LogUtils.e("1111111111111", "我更新了会话", chatSession.id, chatSession.sessionId, chatSessionsBean.id, chatSessionsBean.sessionId);
            chatSession.setFrom(chatSessionsBean.from);
            chatSession.setId(chatSessionsBean.id);
            chatSession.setImage(TextUtils.isEmpty(chatSessionsBean.image) ? "" : chatSessionsBean.image);
            chatSession.setLastMessageText(TextUtils.isEmpty(chatSessionsBean.lastMessageText) == false ? chatSessionsBean.lastMessageText : "");
            chatSession.setLastModifyTime(chatSessionsBean.lastModifyTime);
            chatSession.setName(chatSessionsBean.name);
            chatSession.setNotice(chatSessionsBean.notice);
            chatSession.setSessionId(chatSessionsBean.sessionId);
            chatSession.setTop(chatSessionsBean.top);
            chatSession.setType(chatSessionsBean.type);
            chatSession.setUnreadNum(chatSessionsBean.unreadNum);
            chatSession.setShow(chatSessionsBean.show);
            chatSession.setUpdateTime(chatSessionsBean.updateTime);
            chatSession.setDelFlag(chatSessionsBean.delFlag);
            chatSession.setDisturb(chatSessionsBean.disturb);
            chatSession.setIsReadLastMessage(chatSessionsBean.isReadLastMessage);
            getDao().updateInTx(chatSession);
        } else {
            getDao().insertInTx(chatSessionsBean);
        }
    }

    public void insertOrUpdateChatSession(ChatSessionsBean chatSessionsBean) {
        // An _id of null or 0 means the bean has no local key, so the row is found by sessionId.
        // Any other _id is updated directly.
        if (chatSessionsBean.get_id() == null || chatSessionsBean.get_id() == 0) {
            LogUtils.e("变相更新会话");
            ChatSessionsBean chatSession = getChatSession(chatSessionsBean.sessionId);
            if (chatSession != null) {
                chatSession.setFrom(chatSessionsBean.from);
                // The stored id is kept when the incoming id is empty.
                String sessionid = (TextUtils.isEmpty(chatSessionsBean.id)) ? chatSession.id : chatSessionsBean.id;
                chatSession.setId(sessionid);
                chatSession.setImage(TextUtils.isEmpty(chatSessionsBean.image) ? "" : chatSessionsBean.image);
                chatSession.setLastMessageText(TextUtils.isEmpty(chatSessionsBean.lastMessageText) == false ? chatSessionsBean.lastMessageText : "");
                chatSession.setLastModifyTime(chatSessionsBean.lastModifyTime);
                chatSession.setName(chatSessionsBean.name);
                chatSession.setGroupNameNote(chatSessionsBean.getGroupNameNote());
                chatSession.setNotice(chatSessionsBean.notice);
                chatSession.setTo(chatSessionsBean.to);
                chatSession.setTop(chatSessionsBean.top);
                chatSession.setType(chatSessionsBean.type);
                chatSession.setUnreadNum(chatSessionsBean.unreadNum);
                chatSession.setShow(chatSessionsBean.show);
                chatSession.setUpdateTime(chatSessionsBean.updateTime);
                chatSession.setDelFlag(chatSessionsBean.delFlag);
                chatSession.setDisturb(chatSessionsBean.disturb);
                chatSession.setIsReadLastMessage(chatSessionsBean.isReadLastMessage);
                getDao().updateInTx(chatSession);
            } else {
                LogUtils.e("插入会话");
                getDao().insertInTx(chatSessionsBean);
            }
        } else {
            getDao().updateInTx(chatSessionsBean);
            LogUtils.e("直接更新会话");
        }

    }


}
