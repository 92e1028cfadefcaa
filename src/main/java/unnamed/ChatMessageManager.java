/*
 * Stores and reads chat messages in a greenDAO table through one shared instance, fetching the DAO
 * from the DatabaseManager session on every call. Incoming messages go through insertChatMessage,
 * which drops recall-type items, updates rows already stored under the same seqId, inserts the
 * rest and turns recalled messages into system notices. Reads filter by session and order by the
 * increment or timestamp columns. getChatMsg walks increments downward to build a page of history
 * and uses getChatLastSuccessMsgBySessionId to jump over gaps. Maintenance methods delete or
 * re-flag messages in the sending, error or recall-editable states.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatMessageBeanDao;
import com.renraren.investmentmanager.db.ChatMessageBeanDao.Properties;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.saas_cloud.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatMessageManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ChatMessageManager instance = null;

    private ChatMessageManager() {
    }

    /**
     * Checks once without the lock for the common case, then again inside it, so two racing first
     * calls create only one instance.
     */
    public static ChatMessageManager getInstance() {
        if (instance == null) {
            synchronized (ChatMessageManager.class) {
                if (instance == null) {
                    instance = new ChatMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the DAO on each call instead of caching it, so callers always use whatever session
     * DatabaseManager currently holds.
     */
    private static ChatMessageBeanDao getDao() {
        DatabaseManager manager = DatabaseManager.getInstance();
        return manager.getSession().getChatMessageBeanDao();
    }

    /**
     * Splits the batch into rows to update and rows to insert, then writes the inserts and then
     * the updates, each group in its own transaction. Items of the recall message type are
     * dropped. An item with an empty seqId is never matched, so it is always inserted. For
     * example, a batch of three where one seqId is already stored yields two inserts and one
     * update.
     */
    public void insertChatMessage(String currentCrmId, List<ChatMessageBean> list) {
        List<ChatMessageBean> insertList = new ArrayList<>();
        List<ChatMessageBean> updateList = new ArrayList<>();
        for (ChatMessageBean chatMessageBean : list) {
            if (chatMessageBean.getItemType() == CHAT_MESSAGE_TYPE.RE_CALL_MSG.messageType) {
                continue;
            }
            ChatMessageBean msgEntity = null;
            if (!TextUtils.isEmpty(chatMessageBean.seqId)) {
                msgEntity = getChatMessageById(chatMessageBean.seqId);
            }
            if (msgEntity != null) {
                // The stored entity keeps its own key and local fields; only these incoming values
                // are copied over it.
                msgEntity.increment = chatMessageBean.increment;
                msgEntity.unreadNum = chatMessageBean.unreadNum;
                msgEntity.timestamp = chatMessageBean.timestamp;
                msgEntity.recall = chatMessageBean.recall;
                msgEntity.ext = chatMessageBean.ext;
                msgEntity.text = chatMessageBean.text;

                msgEntity.messageReviewNum = chatMessageBean.messageReviewNum;
                msgEntity.currUserReview = chatMessageBean.currUserReview;
                chatMessageBean.isMySend = TextUtils.equals(currentCrmId, chatMessageBean.from);
                // A recalled message is stored with the system-notice type instead of its original
                // type.
                if (msgEntity.recall != null && msgEntity.recall) {
                    msgEntity.messageType = CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType;
                }
                updateList.add(msgEntity);
            } else {
                // Clearing the key lets the database assign a new one, so an incoming key cannot
                // collide with an existing row.
                chatMessageBean.set_id(null);
                chatMessageBean.isMySend = TextUtils.equals(currentCrmId, chatMessageBean.from);
                if (chatMessageBean.recall != null && chatMessageBean.recall) {
                    chatMessageBean.messageType = CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType;
                }
                insertList.add(chatMessageBean);
            }
        }
        // 插入消息
        if (!insertList.isEmpty()) {
            getDao().insertInTx(insertList);
        }
        // 更新消息
        if (!updateList.isEmpty()) {
            getDao().updateInTx(updateList);
        }
    }

    /**
     * Returns null when no row has this seqId; greenDAO's unique() throws if more than one row
     * matches.
     */
    public ChatMessageBean getChatMessageById(String seqIdId) {
        QueryBuilder<ChatMessageBean> messageBeanQueryBuilder = getDao().queryBuilder();
        return messageBeanQueryBuilder.where(ChatMessageBeanDao.Properties.SeqId.eq(seqIdId)).unique();
    }

    /**
     * Inserts the whole list in one transaction with no seqId matching; a failure is printed and
     * not rethrown.
     */
    public void insertChatMessageArray(List<ChatMessageBean> list) {
        try {
            getDao().insertInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updateChatMessage(ChatMessageBean chatMessageBean) {
        try {
            getDao().update(chatMessageBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updateChatMessageList(List<ChatMessageBean> chatMessageBeans) {
        try {
            getDao().updateInTx(chatMessageBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteSessionAllErrorMessage(String sessionId) {
        // The session filter and the OR of the two states are combined with AND, so only this
        // session's sending or failed messages are deleted.
        QueryBuilder<ChatMessageBean> builder = getDao().queryBuilder().where(Properties.SessionId.eq(sessionId));
        List<ChatMessageBean> errorList = builder.whereOr(Properties.MsgState.eq(CHAT_STATE.SENDING.messageType),
                Properties.MsgState.eq(CHAT_STATE.ERROR.messageType)).list();
        getDao().deleteInTx(errorList);
    }

    public ChatMessageBean getChatLastMsgBySessionId(String sessionId) {
        // Returns the message with the highest increment, whatever its state, or null for a
        // session with no messages.
        return getDao().queryBuilder().where(Properties.SessionId.eq(sessionId)).orderDesc(Properties.Increment).limit(1).unique();
    }

    public ChatMessageBean getChatLastMsgBySessionIdNoError(String sessionId) {
        // Same as getChatLastMsgBySessionId, but among rows with equal increments the newest
        // timestamp wins; no state filter is applied.
        return getDao().queryBuilder().where(Properties.SessionId.eq(sessionId)).orderDesc(Properties.Increment, Properties.Timestamp).limit(1).unique();
    }

    /**
     * 根据时间戳排序
     */
    public ChatMessageBean getChatLastMsgOrderTimeStampBySessionId(String sessionId) {
        // Uses uniqueOrThrow, so unlike the two methods above it throws instead of returning null
        // when the session has no messages.
        return getDao().queryBuilder().where(Properties.SessionId.eq(sessionId)).orderDesc(Properties.Timestamp).limit(1).uniqueOrThrow();
    }

    public void deleteMessage(String msgId) {
        // Deletes at most the one row with this seqId and does nothing when none exists.
        ChatMessageBean bean = getDao().queryBuilder().where(Properties.SeqId.eq(msgId)).unique();
        if (bean != null) {
            getDao().delete(bean);
        }
    }

    /**
     * Among messages that share this unique identification, deletes only those in the error state
     * whose text equals the given text. Each match is looked up again and deleted by its seqId
     * through deleteMessage.
     */
    public void deleteChatMessageByUUId(String uuid, String text) {
        List<ChatMessageBean> chatMessageBeans = getDao().queryBuilder().where(Properties.UniqueIdentification.eq(uuid)).list();
        if (CollectionUtils.checkListIsNull(chatMessageBeans)) {
            return;
        }

        Collection<ChatMessageBean> chatMessage = com.blankj.utilcode.util.CollectionUtils.select(chatMessageBeans, chatMessageBean -> chatMessageBean.getMsgState() == CHAT_STATE.ERROR.messageType);
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(chatMessage)) {
            return;
        }

        for (ChatMessageBean chatMessageBean : chatMessage) {
            if (TextUtils.equals(chatMessageBean.text, text)) {
                deleteMessage(chatMessageBean.seqId);
            }
        }
    }

    public List<ChatMessageBean> getAllChatMsg(String sessionId) {
        QueryBuilder<ChatMessageBean> builder = getDao().queryBuilder().where(Properties.SessionId.eq(sessionId));

        return builder.orderAsc(Properties.Timestamp).list();
    }

    public void fixChatMsg() {
        // Marks every message still in the sending state as failed, saving each row separately;
        // afterwards no stored message is left in the sending state.
        List<ChatMessageBean> list = getDao().queryBuilder().where(ChatMessageBeanDao.Properties.MsgState.eq(CHAT_STATE.SENDING.messageType)).list();
        if (list != null && !list.isEmpty()) {
            for (ChatMessageBean entity : list) {
                entity.msgState = CHAT_STATE.ERROR.messageType;
                updateChatMessage(entity);
            }

        }
    }

    /**
     * Single-message form of the batch insert. Recall-type items are ignored, and a stored row
     * with the same seqId is updated through updateChatMessage. Otherwise the entity is written
     * with insertOrReplace, keeping its own key, and any exception is swallowed.
     */
    public void insertChatMessage(String currentCrmId, ChatMessageBean msgEntity) {
        if (msgEntity.getItemType() == CHAT_MESSAGE_TYPE.RE_CALL_MSG.messageType) {
            return;
        }

        ChatMessageBean messageBean = getChatMessageById(msgEntity.seqId);
        if (messageBean != null) {
            messageBean.increment = msgEntity.increment;
            messageBean.unreadNum = msgEntity.unreadNum;
            messageBean.timestamp = msgEntity.timestamp;
            messageBean.recall = msgEntity.recall;
            messageBean.ext = msgEntity.ext;
            messageBean.text = msgEntity.text;
            if (messageBean.recall != null && messageBean.recall) {
                messageBean.messageType = CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType;
            }
            updateChatMessage(messageBean);
        } else {
            msgEntity.isMySend = TextUtils.equals(currentCrmId, msgEntity.from);
            if (msgEntity.recall != null && msgEntity.recall) {
                msgEntity.messageType = CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType;
            }
            try {
                getDao().insertOrReplace(msgEntity);
            } catch (Exception e) {

            }
        }
    }

    private List<ChatMessageBean> getChatMsgByIncrement(String sessionID, long increment) {
        // Returns all rows of one increment in a session, newest timestamp first; one increment
        // can hold several rows.
        return getDao().queryBuilder()
                .where(Properties.SessionId.eq(sessionID))
                .where(Properties.Increment.eq(increment))
                .orderDesc(Properties.Timestamp)
                .list();
    }

    /**
     * Builds history by walking increments down from the given value and prepending each
     * increment's rows, so the list ends up with the oldest increment first. It stops once more
     * than 20 rows are loaded and the earliest of them is successful, or when the increment
     * reaches 0. detachAll first clears the DAO's cached entities so rows are read fresh from the
     * database.
     */
    public List<ChatMessageBean> getChatMsg(String sessionID, long increment) {
        getDao().detachAll();
        List<ChatMessageBean> chatMsg = new ArrayList<>();
        while (increment > 0) {
            // 超过 20 条消息并且最早一条已发送成功时停止加载
            if (chatMsg.size() > 20 && chatMsg.get(0).getMsgState() == CHAT_STATE.SUCCESS.messageType) {
                break;
            }

            List<ChatMessageBean> moreMsgKey = getChatMsgByIncrement(sessionID, increment);
            if (moreMsgKey != null && !moreMsgKey.isEmpty()) {
                // Prepending keeps older increments ahead of newer ones, while rows within one
                // increment stay newest first.
                chatMsg.addAll(0, moreMsgKey);
                increment--;
            } else {
                // 获取不到数据且有其他消息，不再获取更多的错误消息
                if (!chatMsg.isEmpty() && chatMsg.get(0).getMsgState() != CHAT_STATE.SUCCESS.messageType) {
                    ChatMessageBean lastSuccessEntity = getChatLastSuccessMsgBySessionId(sessionID, increment);
                    if (lastSuccessEntity == null) {
                        break;
                    }
                    increment = lastSuccessEntity.increment;
                    increment--;
                } else {
                    // An increment with no rows is stepped over by one when the list is empty or
                    // its earliest row is successful.
                    increment--;
                }
            }
        }
        return chatMsg;
    }

    public List<ChatMessageBean> getChatMsg(String sessionID) {
        ChatMessageBean lastMessageEntity = getChatLastMsgBySessionId(sessionID);

        // A session with no messages passes 0, so the loop never runs and an empty list is
        // returned.
        return getChatMsg(sessionID, lastMessageEntity != null ? lastMessageEntity.increment : 0);
    }

    public List<ChatMessageBean> getChatPicMsg(String sessionID) {
        // Selects image messages that have a non-empty local thumbnail path, oldest first; the two
        // conditions in one where call are combined with AND.
        QueryBuilder<ChatMessageBean> buildQuery = getDao().queryBuilder()
                .where(Properties.SessionId.eq(sessionID))
                .where(Properties.MessageType.eq(CHAT_MESSAGE_TYPE.IMAGE.messageType))
                .where(Properties.ThumbLocalPath.isNotNull(), Properties.ThumbLocalPath.notEq(""));

        return buildQuery.orderAsc(Properties.Timestamp).list();
    }

    public ChatMessageBean getChatLastSuccessMsgBySessionId(String sessionID, long increment) {
        // Returns the successful message with the highest increment strictly below the given one,
        // or null if there is none.
        return getDao().queryBuilder()
                .where(Properties.SessionId.eq(sessionID), Properties.MsgState.eq(CHAT_STATE.SUCCESS.messageType), Properties.Increment.lt(increment))
                .orderDesc(Properties.Increment)
                .limit(1)
                .unique();
    }

    public List<ChatMessageBean> searchAllHistory(String sessionID, String keyWord, String crmIds, String time, int page) {
        // Pages through searchable text history newest first, 20 rows per page: page 0 returns
        // rows 0 to 19, and page 2 skips the first 40. System notices, image and group-tip
        // messages are excluded, and recall must be null, so a row with a stored false is excluded
        // too.
        QueryBuilder<ChatMessageBean> queryBuilder = getDao().queryBuilder().where(Properties.SessionId.eq(sessionID))
                .where(Properties.MessageType.notEq(CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType))
                .where(Properties.Recall.isNull())
                .where(Properties.MessageType.notEq(CHAT_MESSAGE_TYPE.IMAGE.messageType))
                .where(Properties.MessageType.notEq(CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType));
        if (!TextUtils.isEmpty(keyWord)) {
            // Wrapping the keyword in % makes LIKE match it anywhere in the text.
            queryBuilder.where(Properties.Text.like("%" + keyWord + "%"));
        }
        if (!TextUtils.isEmpty(crmIds)) {
            // With two or three comma-separated ids a row matches any of them; with one id, or
            // more than three, only the first id filters.
            String[] crmIdList = crmIds.split(",");
            switch (crmIdList.length) {
                case 2:
                    queryBuilder.whereOr(Properties.From.eq(crmIdList[0]), Properties.From.eq(crmIdList[1]));
                    break;
                case 3:
                    queryBuilder.whereOr(Properties.From.eq(crmIdList[0]), Properties.From.eq(crmIdList[1]), Properties.From.eq(crmIdList[2]));
                    break;
                default:
                    queryBuilder.where(Properties.From.eq(crmIdList[0]));
                    break;
            }
        }
        if (!TextUtils.isEmpty(time)) {
            // The range is split on the localized 'to' string. The start day begins at 00:00:00
            // and the end day ends at 23:59:59, so both days are included in full.
            String[] split = time.split(ResourceUtils.getStringById(R.string.to));
            LogUtils.e(split[0], split[1]);
            long start = TimeUtils.string2Millis(split[0] + " " + "00:00:00");
            long end = TimeUtils.string2Millis(split[1] + " " + "23:59:59");
            queryBuilder.where(Properties.Timestamp.between(start, end));
        }
        return queryBuilder.orderDesc(Properties.Timestamp).limit(20).offset(page * 20).list();
    }

    public void closeAllRecallMessage() {
        // Clears the recall-editable flag on every row that has it and saves them all in one
        // transaction.
        List<ChatMessageBean> list = getDao().queryBuilder().where(ChatMessageBeanDao.Properties.RecallCanEdit.eq(true)).list();
        for (ChatMessageBean chatMessageBean : list) {
            chatMessageBean.setRecallCanEdit(false);
        }
        getDao().updateInTx(list);
    }
}
